/*
 * Tests the three camera measurement screens (heart rate, blood pressure and blood oxygen) by
 * feeding solid-colour frames to the preview through the Devices.Camera shadow. FINGER stands for
 * a covered lens and ROOM for an uncovered one. After eleven seconds of FINGER frames, each screen
 * must save one ClModel record of its own type with a value in a set range, and show it on the
 * home history. ROOM frames must save nothing. A further test checks that the torch camera is
 * released on stop and previews again after restart.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.activty.MeasurementActivity;
import com.zenreria.zdzq.activty.XueyaActivity;
import com.zenreria.zdzq.activty.XueyanActivity;
import com.zenreria.zdzq.entity.ClModel;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Devices.Camera.class)
public class MeasurementTest {
    /**
     * Red far above green and blue, 200 against 40 and 30. ROOM keeps red at 200 but brings green
     * and blue close to it.
     */
    private static final int FINGER = Color.rgb(200, 40, 30);
    private static final int ROOM = Color.rgb(200, 180, 160);

    @Before
    public void grantCamera() {
        // Animation frames follow the test's clock instead of running ahead of it.
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Shows frames of color to the screen's camera preview for the given time. */
    private static void frames(Activity screen, int color, long millis) {
        Devices.frameColor = color;
        TextureView preview = screen.findViewById(R.id.textureView);
        SurfaceTexture surface = new SurfaceTexture(false);
        // One frame every 500 ms, counting both ends. For 11_000 the frames fall at t = 0, 500, …,
        // 11_000, 23 in all. The clock moves 500 ms after each frame except the last, which moves
        // min(500, 0) = 0, so the total advance is exactly millis.
        for (long t = 0; t <= millis; t += 500) {
            // Calls the screen's own listener directly, as a new preview frame would. The shadowed
            // getBitmap then returns a 24x24 bitmap filled with frameColor.
            preview.getSurfaceTextureListener().onSurfaceTextureUpdated(surface);
            Screens.idle(Math.min(500, millis - t));
        }
    }

    @Test
    public void heartRateIsSavedAfterTenTicksAndShowsInHistory() {
        MainActivity home = Screens.home();
        MeasurementActivity screen = Screens.open(home, R.id.btn_heart, MeasurementActivity.class);
        frames(screen, FINGER, 11_000);
        assertTrue(screen.isFinishing());
        List<ClModel> records = LitePal.findAll(ClModel.class);
        assertEquals(1, records.size());
        assertEquals(1, records.get(0).type);
        // The rate is stored as type 1, and its average must lie between 75 and 100.
        assertTrue(records.get(0).xlaverage >= 75 && records.get(0).xlaverage <= 100);

        Screens.backHome();
        View row = Screens.row(home.findViewById(R.id.history), 0);
        // The history row's date must be today's, in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), Screens.text(row, R.id.tv1));
        assertEquals("心率", Screens.text(row, R.id.tv2));
        assertEquals(String.valueOf(records.get(0).xlaverage), Screens.text(row, R.id.tv4));
    }

    @Test
    public void noFingerSavesNothingAndTakingItAwayResets() {
        MeasurementActivity screen = Screens.open(Screens.home(), R.id.btn_heart, MeasurementActivity.class);
        // With only ROOM frames, the screen must keep waiting and not finish.
        frames(screen, ROOM, 11_000);
        assertFalse(screen.isFinishing());

        frames(screen, FINGER, 3_000);
        // Three seconds with the finger must show tv1. Taking the finger away must hide it again,
        // reset the rate text to 0bpm and save nothing.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv1).getVisibility());
        frames(screen, ROOM, 11_000);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tv1).getVisibility());
        assertEquals("0bpm", Screens.text(screen.getWindow().getDecorView(), R.id.tvHeartRate));
        assertFalse(screen.isFinishing());
        assertTrue(LitePal.findAll(ClModel.class).isEmpty());
    }

    @Test
    public void cameraIsLetGoWhileTheScreenIsAway() throws Exception {
        MainActivity home = Screens.home();
        home.findViewById(R.id.btn_heart).performClick();
        Screens.idle(0);
        // The screen is built by hand from the started intent, so the test holds its controller
        // and can drive pause, stop and restart itself.
        ActivityController<MeasurementActivity> screen =
                Robolectric.buildActivity(MeasurementActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // The private field is read by reflection, so the name camera must match the field in
        // MeasurementActivity.
        Field field = MeasurementActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera lit = (Camera) field.get(screen.get());
        // While the screen is shown, the camera's flash must be in torch mode.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, lit.getParameters().getFlashMode());
        screen.pause().stop();
        // Stopping must release that camera. After restart the field is read again, and must hold
        // a camera that is previewing.
        assertTrue(shadowOf(lit).isReleased());
        screen.restart().start().resume();
        assertTrue(shadowOf((Camera) field.get(screen.get())).isPreviewing());
    }

    @Test
    public void bloodPressureIsSaved() {
        MainActivity home = Screens.home();
        XueyaActivity screen = Screens.open(home, R.id.btn_pressure, XueyaActivity.class);
        frames(screen, FINGER, 11_000);
        ClModel record = LitePal.findAll(ClModel.class).get(0);
        assertEquals(2, record.type);
        // Type 2 keeps the diastolic value in minxy (80..89) and the systolic value in maxxy
        // (125..140). The row shows each one after its label.
        assertTrue(record.minxy >= 80 && record.minxy <= 89);
        assertTrue(record.maxxy >= 125 && record.maxxy <= 140);
        Screens.backHome();
        View row = Screens.row(home.findViewById(R.id.history), 0);
        assertEquals("血压", Screens.text(row, R.id.tv2));
        assertEquals("舒张压:" + record.minxy, Screens.text(row, R.id.tvtip1) + Screens.text(row, R.id.tv3));
        assertEquals("收缩压:" + record.maxxy, Screens.text(row, R.id.tvtip2) + Screens.text(row, R.id.tv4));
    }

    @Test
    public void bloodOxygenIsSaved() {
        MainActivity home = Screens.home();
        XueyanActivity screen = Screens.open(home, R.id.btn_oxygen, XueyanActivity.class);
        // Three seconds of ROOM frames come first, to check that the oxygen screen waits for a
        // finger. Eleven seconds with the finger must then store a type 3 value of 90..99, shown
        // on the row with a % sign.
        frames(screen, ROOM, 3_000);
        frames(screen, FINGER, 11_000);
        ClModel record = LitePal.findAll(ClModel.class).get(0);
        assertEquals(3, record.type);
        assertTrue(record.xy >= 90 && record.xy <= 99);
        Screens.backHome();
        assertEquals(record.xy + "%", Screens.text(Screens.row(home.findViewById(R.id.history), 0), R.id.tv4));
    }
}
