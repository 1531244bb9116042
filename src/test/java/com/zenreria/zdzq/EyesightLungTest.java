/*
 * Covers the eyesight and lung-capacity screens, checked through the stored ClModel records and
 * the home history list. The eyesight dialog must refuse to save until both fields are filled,
 * then close and add a 视力 row showing both values. The lung screen records while the shadowed
 * microphone reports the amplitude set in Devices.amplitude. Five loud seconds must save a type 5
 * record and finish the screen. A quiet level, or a loud spell broken by a quiet moment, must save
 * nothing.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.activty.SlActivity;
import com.zenreria.zdzq.activty.VoiceActvitiy;
import com.zenreria.zdzq.entity.ClModel;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import utils.AudioRecorder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Devices.Microphone.class)
public class EyesightLungTest {
    @Test
    public void eyesightSavesBothValuesAndRefusesAnEmptyOne() {
        MainActivity home = Screens.home();
        SlActivity screen = Screens.open(home, R.id.btn_eyesight, SlActivity.class);
        // The top bar's right button opens the input dialog.
        screen.findViewById(R.id.topbar_right_btn).performClick();
        Screens.idle(0);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.tv1)).setText("5.0");
        input.findViewById(R.id.positive).performClick();
        // Only the first field is filled, so the save must be refused with a toast, the dialog
        // must stay open and nothing may be stored.
        assertEquals("请输入正确的视力值", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());
        assertTrue(LitePal.findAll(ClModel.class).isEmpty());

        ((EditText) input.findViewById(R.id.tv2)).setText("4.8");
        input.findViewById(R.id.positive).performClick();
        // With both fields filled, the same button must save and close the dialog.
        assertFalse(input.isShowing());
        Screens.backHome();
        View row = Screens.row(home.findViewById(R.id.history), 0);
        assertEquals("视力", Screens.text(row, R.id.tv2));
        // The history row shows the first value in tv3 and the second in tv4.
        assertEquals("5.0", Screens.text(row, R.id.tv3));
        assertEquals("4.8", Screens.text(row, R.id.tv4));
    }

    /**
     * The permission is granted before the screen opens. The amplitude is set before the start
     * button is pressed, so the first reading already gets it. The button's drawable must be at
     * level 2 once recording has started.
     */
    private static VoiceActvitiy startBlowing(MainActivity home, int amplitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceActvitiy screen = Screens.open(home, R.id.btn_lung, VoiceActvitiy.class);
        Devices.amplitude = amplitude;
        screen.findViewById(R.id.ib_decibels).performClick();
        assertEquals(2, ((ImageView) screen.findViewById(R.id.ib_decibels)).getDrawable().getLevel());
        return screen;
    }

    @Test
    public void lungCapacityIsSavedAfterFiveLoudSeconds() {
        MainActivity home = Screens.home();
        VoiceActvitiy screen = startBlowing(home, 10_000);
        // 5.2 seconds of loud input, just past five, must be enough for the screen to save and
        // finish.
        Screens.idle(5_200);
        assertTrue(screen.isFinishing());
        ClModel record = LitePal.findAll(ClModel.class).get(0);
        assertEquals(5, record.type);
        // An amplitude of 10000 must give a capacity between 2500 and 3500, and the screen must
        // show that same number.
        assertTrue(record.fhl >= 2500 && record.fhl <= 3500);
        assertEquals(String.valueOf(record.fhl), Screens.text(screen.getWindow().getDecorView(), R.id.tv_tab2_value));
        Screens.backHome();
        assertEquals("肺活量", Screens.text(Screens.row(home.findViewById(R.id.history), 0), R.id.tv2));
    }

    @Test
    public void quietOrBrokenBlowingSavesNothing() {
        VoiceActvitiy screen = startBlowing(Screens.home(), 100);
        Screens.idle(10_000);
        // A steady amplitude of 100 must leave the shared last level at 40, within 0.01.
        assertEquals(40f, AudioRecorder.decibel, 0.01f);
        // The input is 3 loud seconds, a 100 ms quiet dip, then 4 more loud seconds. That is seven
        // loud seconds in all but never five in a row, so the screen must not finish or save.
        Devices.amplitude = 10_000;
        Screens.idle(3_000);
        Devices.amplitude = 100;
        Screens.idle(100);
        Devices.amplitude = 10_000;
        Screens.idle(4_000);
        assertFalse(screen.isFinishing());
        assertTrue(LitePal.findAll(ClModel.class).isEmpty());
    }
}
