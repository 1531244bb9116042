/*
 * Creates or edits a notebook entry stored as a SthModel row through LitePal. setupViews reads the
 * type extra: 0, or no extra, means a blank form, and 1 fills the form from the serialized model
 * and remembers its id. Saving writes the row, opens RecordSthActivity and closes this screen. The
 * add button asks for image-read permission and then launches a single-image picker whose result
 * is loaded into the preview.
 */
package com.zenreria.zdzq.activty;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityAddSthBinding;
import com.zenreria.zdzq.entity.SthModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

import java.text.Format;
import java.text.SimpleDateFormat;

import org.litepal.LitePal;

import util.PermissionHelper;

public class AddSthActivity extends AdActivity<ActivityAddSthBinding> {
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private String title;
    private String content;
    /**
     * Set only in edit mode, from the intent.
     */
    private SthModel model;
    private int type;
    private int pos;
    private long modelId;
    @BindView(R.id.title)
    EditText et_title;
    @BindView(R.id.content)
    EditText et_content;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;
    private String imagePath;

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveEntry();
    }

    /**
     * Ignores cancelled picks and any result not tagged with request code 1, the code
     * requestImagePick uses; otherwise the first chosen path replaces imagePath and is previewed.
     */
    private void onPicked(MediaPickerResult mediaPickerResult) {
        if (mediaPickerResult.isPicker() && mediaPickerResult.getRequestCode() == 1) {
            imagePath = mediaPickerResult.getFirstPath();
            Glide.with(context).load(imagePath).into(img);
        }
    }

    /**
     * Nothing is launched until the permission callback reports the permission as granted.
     */
    private void requestImagePick(View view) {
        PermissionHelper.request(context, "用于选择图片", "", new PermissionHelper.Callback() {
            @Override
            public void onGranted() {
                // The picker is limited to one image, so getFirstPath in onPicked covers the whole
                // selection.
                pickerLauncher.launch(new MediaPickerParameter().image().requestCode(1).max(1));
            }
        }, "android.permission.READ_MEDIA_IMAGES");
    }

    private void saveEntry() {
        this.title = this.et_title.getText().toString();
        this.content = this.et_content.getText().toString();
        // Saving is refused only when both fields are blank after trimming, so a title of spaces
        // with any content still saves.
        if (this.content.trim().isEmpty() && this.title.trim().isEmpty()) {
            showTip(this.topbar, "请输入内容！");
            return;
        }
        // Both formats use the default locale and the current time, giving a zero-padded month
        // number followed by 月 and a two-digit day.
        Format monthFormat = new SimpleDateFormat("MM月");
        Format dayFormat = new SimpleDateFormat("dd");
        String month = monthFormat.format(System.currentTimeMillis());
        String day = dayFormat.format(System.currentTimeMillis());
        // A new entry (type 0) is stored as a new row; an edited one (type 1) updates its own row.
        if (this.type == 0) {
            SthModel sthModel = new SthModel();
            sthModel.setMonth(month);
            sthModel.setDay(day);
            sthModel.setTitle(this.title);
            sthModel.setContent(this.content);
            sthModel.setState("0");
            sthModel.save();
        } else if (this.type == 1) {
            ContentValues values = new ContentValues();
            values.put("title", this.title);
            values.put("content", this.content);
            LitePal.update(SthModel.class, values, this.modelId);
        }
        // Reached after either branch; finishing removes the editor from the back stack.
        startActivity(new Intent(this.context, RecordSthActivity.class));
        finish();
    }

    /**
     * The model is put in the intent as a Serializable; in edit mode, setupViews reads it back with
     * getSerializableExtra.
     */
    public static void start(Context context, SthModel sthModel, int type) {
        Intent intent = new Intent(context, AddSthActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("model", sthModel);
        context.startActivity(intent);
    }

    @Override
    protected void setupViews() {
        this.topbar.setTitle("记事本添加");
        this.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        this.topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveClick(view);
            }
        });
        this.type = getIntent().getIntExtra("type", 0);
        this.pos = getIntent().getIntExtra("pos", -1);
        if (this.type == 1) {
            // Edit mode needs a non-null model extra, because its id is read right away.
            this.model = (SthModel) getIntent().getSerializableExtra("model");
            this.modelId = this.model.getId();
            this.et_title.setText(this.model.getTitle());
            this.et_content.setText(this.model.getContent());
            Glide.with(this.context).load(this.imagePath).into(this.img);
        }
        // The launcher is registered during setupViews, which has to come before the activity
        // starts for registerForActivityResult to accept it.
        this.pickerLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public void onActivityResult(MediaPickerResult result) {
                onPicked(result);
            }
        });
        this.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestImagePick(view);
            }
        });
        // Shows when the screen opened, as a four-digit year, month, day and 24-hour time; this
        // value is not saved with the entry.
        this.time.setText(new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss").format(System.currentTimeMillis()));
        // Passes both banner containers to the AdActivity banner helper.
        showBanner(this.bannerView, findViewById(R.id.bannerView2));
    }
}
