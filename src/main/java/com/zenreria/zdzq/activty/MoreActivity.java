/*
 * Shows every Video row from LitePal in a list under a top-bar title. The type extra, default 0,
 * indexes DataProvider.getTitles() for that title, so it must be a valid index into that list.
 * selectedPos is the only state shared between the tap handler and onResumeLater. The list is read
 * once in setupViews, so rows added afterwards appear only when the screen is opened again.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.Tab2Adapter2;
import com.zenreria.zdzq.databinding.ActivitySthBinding;
import com.zenreria.zdzq.entity.Video;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

import java.util.List;

import org.litepal.LitePal;

import util.DataProvider;

/**
 * Lists every stored Video; tapping an item shows an ad first and plays the item afterwards in
 * onResumeLater.
 */
public class MoreActivity extends AdActivity<ActivitySthBinding> {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private Tab2Adapter2 adapter;
    @BindView(R.id.list1)
    RecyclerView list1;
    /**
     * Stays -1 until the first tap; onResumeLater reads it when it runs, so the latest tap wins.
     */
    private int selectedPos = -1;
    public List<Video> videos;
    private int pendingPos = -1;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position is saved because playback happens later in onResumeLater, after the ad.
        selectedPos = position;
        showAd();
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        // The type extra only selects the title; the listed rows are the same for every type.
        context.startActivity(intent);
    }

    @Override
    protected void setupViews() {
        int type = getIntent().getIntExtra("type", 0);
        topbar.setTitle(DataProvider.getTitles().get(type));
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        list1.setLayoutManager(new LinearLayoutManager(this.context));
        this.adapter = new Tab2Adapter2();
        this.list1.setAdapter(this.adapter);
        this.adapter.addChildClickViewIds(R.id.finish);
        this.adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
        // Shown when the query returns no rows.
        this.adapter.setEmptyView(R.layout.empty_ui);
        this.videos = LitePal.findAll(Video.class);
        this.adapter.setList(this.videos);
        showBanner(this.bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void onResumeLater() {
        // Posting to the list defers the player launch until the view's message queue runs it,
        // after the resume in progress.
        this.list1.post(new Runnable() {
            @Override
            public void run() {
                SimplePlayer.start(MoreActivity.this.activity, adapter.getItem(selectedPos).getTitle(), adapter.getItem(selectedPos).getResUrl());
            }
        });
    }
}
