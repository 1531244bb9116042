/*
 * Home screen that wires each measurement button to its screen, lists the categories in a
 * three-column grid and shows the stored measurement history below them. The three camera-based
 * measurements open only through PermissionHelper, which runs the navigation once camera
 * permission is held. The history is reloaded from LitePal in onResume, so records saved on other
 * screens appear on return.
 */
package com.zenreria.zdzq.activty;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.adapter.Tab2Adapter;
import com.zenreria.zdzq.adapter.Tab3Adapter;
import com.zenreria.zdzq.entity.ClModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

import org.litepal.LitePal;

import app.dialog.PrivacyDialog;
import util.PermissionHelper;

/**
 * The home screen: an entry for each measurement and the notebook, the categories and the
 * measurement history.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Created in onCreate and refilled in onResume, which relies on onCreate having built it
     * first.
     */
    private Tab3Adapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle(R.string.app_name);
        // Declining the privacy terms closes this screen; agreeing needs no action.
        PrivacyDialog.showIfFirstLaunch(this, new PrivacyDialog.PrivacyListener() {
            @Override
            public void onAgree() {
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
        findViewById(R.id.btn_heart).setOnClickListener(v -> openWithCamera(MeasurementActivity.class));
        findViewById(R.id.btn_pressure).setOnClickListener(v -> openWithCamera(XueyaActivity.class));
        findViewById(R.id.btn_oxygen).setOnClickListener(v -> openWithCamera(XueyanActivity.class));
        findViewById(R.id.btn_eyesight).setOnClickListener(v -> open(SlActivity.class));
        findViewById(R.id.btn_lung).setOnClickListener(v -> open(VoiceActvitiy.class));
        findViewById(R.id.btn_note).setOnClickListener(v -> open(RecordSthActivity.class));

        RecyclerView categories = findViewById(R.id.categories);
        categories.setLayoutManager(new GridLayoutManager(this, 3));
        Tab2Adapter categoryAdapter = new Tab2Adapter();
        // The tapped position is passed to MoreActivity as the category index.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> MoreActivity.start(this, position));
        categories.setAdapter(categoryAdapter);

        RecyclerView history = findViewById(R.id.history);
        history.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new Tab3Adapter();
        // Shown while the list is empty, e.g. before any measurement has been saved.
        historyAdapter.setEmptyView(R.layout.empty_ui);
        history.setAdapter(historyAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads every ClModel row on each resume, so new measurements show without a manual
        // refresh.
        historyAdapter.setList(LitePal.findAll(ClModel.class));
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    private void openWithCamera(Class<?> screen) {
        // The empty tip means a denial shows no second toast; the screen opens only after CAMERA
        // is granted.
        PermissionHelper.request(this, "相机权限：用于读取手指覆盖镜头时的画面颜色", "", () -> open(screen), Manifest.permission.CAMERA);
    }
}
