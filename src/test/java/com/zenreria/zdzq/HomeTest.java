/*
 * Tests the home screen: the consent dialog shown on first start, its agree and disagree buttons
 * and its four links, the category and history lists, the six entry buttons, and the camera
 * permission check in front of the heart-rate entry. The consent tests build MainActivity directly
 * with Robolectric and read the dialog through ShadowDialog. The other tests open the home screen
 * through Screens.home().
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.activty.MeasurementActivity;
import com.zenreria.zdzq.activty.PrivacyActivity;
import com.zenreria.zdzq.activty.RecordSthActivity;
import com.zenreria.zdzq.activty.SlActivity;
import com.zenreria.zdzq.activty.VoiceActvitiy;
import com.zenreria.zdzq.activty.XueyaActivity;
import com.zenreria.zdzq.activty.XueyanActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** The README's start command: the launcher screen as a first start shows it. */
    @Test
    public void launcherScreen() {
        // setup() takes the activity through create, start and resume, so the consent dialog is
        // the latest dialog once it returns.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // The dialog's text and the home screen's text are printed, not asserted; only whether the
        // dialog is showing is checked.
        System.out.println("Consent dialog: " + texts(consent.getWindow().getDecorView()));
        String title = ((QMUITopBarLayout) home.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
        System.out.println("Home screen: [" + title + "] " + texts(home.getWindow().getDecorView()));
        assertTrue(consent.isShowing());
    }

    @Test
    public void consentShowsOnFirstStartOnly() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Agreeing must close the dialog.
        consent.findViewById(R.id.positive).performClick();
        assertFalse(consent.isShowing());

        // reset() drops the record of the first dialog, so a null below means the second
        // MainActivity showed no dialog at all.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeClosesTheApp() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The disagree button must finish the home screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.negtive).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void consentLinksOpenAgreementAndPolicy() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        // The message must carry exactly four clickable spans. The text under each span is a title
        // in 《》 brackets.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(4, links.length);
        for (ClickableSpan link : links) {
            String title = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            // Each click must start a policy page. Its top-bar title is the link text without the
            // brackets. Its body is the user agreement string when the title is 用户协议, and the
            // privacy policy string otherwise.
            link.onClick(message);
            PrivacyActivity page = Screens.next(home, PrivacyActivity.class);
            String shown = ((QMUITopBarLayout) page.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
            assertEquals(title, "《" + shown + "》");
            assertEquals(home.getString(shown.equals("用户协议") ? R.string.user_agreement : R.string.privacy_policy),
                    Screens.text(page.getWindow().getDecorView(), R.id.tv1));
        }
    }

    @Test
    public void homeShowsCategoriesAndHistoryAndOpensEachEntry() {
        // The camera is granted up front, so the heart-rate entry opens its screen at once and
        // does not ask for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity home = Screens.home();
        RecyclerView categories = home.findViewById(R.id.categories);
        // There must be six categories, the first being 心脏健康. With no stored records, the first
        // history row is the empty placeholder.
        assertEquals(6, categories.getAdapter().getItemCount());
        assertEquals("心脏健康", Screens.text(Screens.row(categories, 0), R.id.tv1));
        View empty = Screens.row(home.findViewById(R.id.history), 0);
        assertNotNull(empty.findViewById(R.id.empty));

        // Buttons and the screens they must open are paired by index, so both arrays must keep the
        // same length and order.
        int[] entries = {R.id.btn_heart, R.id.btn_pressure, R.id.btn_oxygen, R.id.btn_eyesight, R.id.btn_lung, R.id.btn_note};
        Class<?>[] screens = {MeasurementActivity.class, XueyaActivity.class, XueyanActivity.class, SlActivity.class,
                VoiceActvitiy.class, RecordSthActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Screens.open(home, entries[i], screens[i].asSubclass(android.app.Activity.class));
        }
    }

    @Test
    public void cameraEntryOpensOnlyOnceThePermissionIsGranted() {
        // Runs once with a denial (-1, PERMISSION_DENIED) and once with a grant (0,
        // PERMISSION_GRANTED), each on a fresh home screen.
        for (int answer : new int[]{-1, 0}) {
            MainActivity home = Screens.home();
            home.findViewById(R.id.btn_heart).performClick();
            // Without the permission, the click must start the system permission request and not
            // the measurement screen. Robolectric records that request as a started activity with
            // this action.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
            ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
            if (answer == 0) {
                // The grant is set before the result is delivered, so a later permission check
                // agrees with the result array.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            }
            home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
            if (answer == 0) {
                Screens.next(home, MeasurementActivity.class);
            } else {
                // After a denial, nothing further may be started.
                assertNull(shadowOf(home).getNextStartedActivity());
            }
        }
    }

    /**
     * Walks the view tree depth first and puts the text of each shown, non-empty TextView in
     * brackets. Buttons and edit fields are included, since they extend TextView.
     */
    private static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().length() > 0) {
            out.append("[").append(((TextView) root).getText()).append("] ");
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
