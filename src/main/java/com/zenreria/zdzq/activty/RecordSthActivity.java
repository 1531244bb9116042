/*
 * Shows the notebook entries stored through LitePal as SthModel rows in a list, and lets the user
 * add, edit, mark done or delete them. Adding, editing and marking done are not done right away:
 * the tap records an action code and the affected item, then calls showAd(). Later, the AdActivity
 * hook onResumeLater carries out that stored action and clears the state. Deleting goes through a
 * confirm dialog instead and writes to the database straight away. Every onResume reloads the
 * whole table, so changes made in AddSthActivity appear on return.
 */
package com.zenreria.zdzq.activty;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.RecordSthAdapter;
import com.zenreria.zdzq.databinding.ActivitySthBinding;
import com.zenreria.zdzq.entity.SthModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

import java.util.List;

import org.litepal.LitePal;

public class RecordSthActivity extends AdActivity<ActivitySthBinding> {


    /**
     * Filled in by RecordSthActivity_ViewBinding, along with topbar and bannerView.
     */
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private RecordSthAdapter adapter;
    /**
     * Always replaced by a fresh LitePal.findAll result and handed to the adapter; it is never
     * edited in place.
     */
    public List<SthModel> sthList;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private int pendingPosition = -1;
    // 1: edit the selected item, 2: mark the item as done, 3: add a new item
    private int pendingAction = -1;
    /**
     * Item tapped for editing, held until onResumeLater uses it and sets it back to null.
     */
    private SthModel selectedItem;
    /**
     * Item whose status label was tapped, held until onResumeLater writes its state.
     */
    private SthModel doneItem;


    private void onBackClick(View v) {
        finish();
    }

    /**
     * Only records what was tapped; AddSthActivity opens later from onResumeLater once the
     * ad finishes.
     */
    private void onListItemClick(BaseQuickAdapter adapter1, View view, int position) {
        pendingAction = 1;
        selectedItem = adapter.getItem(position);
        showAd();
    }

    @Override
    protected void setupViews() {
        topbar.setTitle("记事本");

        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        // The add button stores only action 3, with no item, so onResumeLater opens an empty
        // AddSthActivity.
        topbar.addRightTextButton("添加", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingAction = 3;
                showAd();
            }
        });

        // First load of every stored row, in the order LitePal returns them.
        sthList = LitePal.findAll(SthModel.class);
        list1.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecordSthAdapter();
        adapter.setNewInstance(sthList);
        list1.setAdapter(adapter);
        // Registering R.id.finish is what sends taps on the status label to onItemChildClick
        // instead of the row's item click.
        adapter.addChildClickViewIds(R.id.finish);

        adapter.setOnItemClickListener((adapter1, view, position) -> onListItemClick(adapter1, view, position));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int position) {
                // R.id.finish is the only registered child view, so any child click here means
                // "mark done".
                pendingAction = 2;
                doneItem = adapter.getItem(position);
                showAd();
            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int position) {
                new QMUIDialog.MessageDialogBuilder(context).setTitle("提示信息：").setMessage("确定要删除该事件吗？").addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The id is read from the row at confirm time, and the whole table is
                        // reloaded afterwards, not just one row removed, so the list matches the
                        // database.
                        LitePal.delete(SthModel.class, adapter.getItem(position).getId());
                        sthList = LitePal.findAll(SthModel.class);
                        adapter.setList(sthList);
                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }).show();
                // Returning true consumes the long press, so it is not also handled as a tap that
                // would start an edit.
                return true;
            }
        });
        // Shown by the adapter whenever the loaded list is empty.
        adapter.setEmptyView(R.layout.empty_ui);
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void onResumeLater() {
        // Posting to the list queues the work on the main thread after the current message, not
        // inside the resume call itself.
        list1.post(new Runnable() {
            @Override
            public void run() {
                switch (pendingAction) {
                    case 1:
                        // Passes the stored item together with the code 1, the same value
                        // pendingAction uses for editing.
                        AddSthActivity.start(activity, selectedItem, 1);
                        break;
                    case 2:
                        ContentValues values = new ContentValues();
                        // Any state other than "0" shows as "已完成" in RecordSthAdapter, so "1"
                        // marks the entry done.
                        values.put("state", "1");
                        LitePal.update(SthModel.class, values, doneItem.getId());
                        sthList = LitePal.findAll(SthModel.class);
                        adapter.setList(sthList);
                        break;
                    case 3:
                        startActivity(new Intent(activity, AddSthActivity.class));
                        break;
                }
                // Resetting to -1 matches no case above, so a later resume with no new tap does
                // nothing.
                selectedItem = null;
                doneItem = null;
                pendingPosition = -1;
                pendingAction = -1;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so edits saved in AddSthActivity show up when the user comes
        // back.
        sthList = LitePal.findAll(SthModel.class);
        adapter.setList(sthList);
    }
}
