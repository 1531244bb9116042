/*
 * Tests the notebook: the list screen RecordSthActivity and the editor AddSthActivity, checked
 * through the stored SthModel rows. A note is added by opening the editor from the list's top-bar
 * button, filling in title and content, and saving, which must bring up a new list screen. The
 * tests then mark a note done, delete one by long press, edit one, refuse a blank title, and show
 * a picture picked from storage on a note.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.activty.AddSthActivity;
import com.zenreria.zdzq.activty.RecordSthActivity;
import com.zenreria.zdzq.entity.SthModel;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class NotebookTest {
    /**
     * Saving brings up a new RecordSthActivity, so callers must keep working with the returned
     * list, not the one passed in. Calls can be nested to add several notes.
     */
    private static RecordSthActivity add(RecordSthActivity list, String title, String content) {
        list.findViewById(R.id.topbar_right_btn).performClick();
        Screens.idle(0);
        AddSthActivity note = Screens.next(list, AddSthActivity.class);
        ((EditText) note.findViewById(R.id.title)).setText(title);
        ((EditText) note.findViewById(R.id.content)).setText(content);
        note.findViewById(R.id.topbar_right_btn).performClick();
        return Screens.next(note, RecordSthActivity.class);
    }

    @Test
    public void notesAreAddedMarkedDoneDeletedAndEdited() {
        RecordSthActivity list = Screens.open(Screens.home(), R.id.btn_note, RecordSthActivity.class);
        RecyclerView rows = list.findViewById(R.id.list1);
        assertNotNull(Screens.row(rows, 0).findViewById(R.id.empty));

        // The inner call adds 买药 first and the outer call adds 复查 second. Row 0 is then 买药, shown
        // as 未完成.
        list = add(add(list, "买药", "降压药"), "复查", "周五");
        // The rows are looked up again, because the list screen is now a different one.
        rows = list.findViewById(R.id.list1);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("未完成", Screens.text(Screens.row(rows, 0), R.id.finish));

        // Tapping the state label must switch the first note to 已完成 and store its state as "1".
        Screens.row(rows, 0).findViewById(R.id.finish).performClick();
        Screens.idle(0);
        assertEquals("已完成", Screens.text(Screens.row(rows, 0), R.id.finish));
        assertEquals("1", LitePal.findAll(SthModel.class).get(0).getState());

        // A long press opens a dialog. Its 删除 button must remove 复查, leaving 买药 as the only stored
        // note.
        Screens.row(rows, 1).performLongClick();
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("买药", LitePal.findAll(SthModel.class).get(0).getTitle());

        // Tapping a row must open the editor filled with that note. Saving must update the note in
        // place, so the count stays at 1 and only the content changes.
        Screens.row(rows, 0).performClick();
        Screens.idle(0);
        AddSthActivity edit = Screens.next(list, AddSthActivity.class);
        assertEquals("买药", ((EditText) edit.findViewById(R.id.title)).getText().toString());
        assertEquals("降压药", ((EditText) edit.findViewById(R.id.content)).getText().toString());
        ((EditText) edit.findViewById(R.id.content)).setText("降压药两盒");
        edit.findViewById(R.id.topbar_right_btn).performClick();
        rows = Screens.next(edit, RecordSthActivity.class).findViewById(R.id.list1);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("降压药两盒", LitePal.findAll(SthModel.class).get(0).getContent());
    }

    @Test
    public void blankNoteIsRefused() {
        RecordSthActivity list = Screens.open(Screens.home(), R.id.btn_note, RecordSthActivity.class);
        list.findViewById(R.id.topbar_right_btn).performClick();
        Screens.idle(0);
        AddSthActivity note = Screens.next(list, AddSthActivity.class);
        ((EditText) note.findViewById(R.id.title)).setText("  ");
        note.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
        assertFalse(note.isFinishing());
        assertTrue(LitePal.findAll(SthModel.class).isEmpty());
    }

    @Test
    public void pickedImageShowsOnTheNote() throws Exception {
        RecordSthActivity list = Screens.open(Screens.home(), R.id.btn_note, RecordSthActivity.class);
        list.findViewById(R.id.topbar_right_btn).performClick();
        Screens.idle(0);
        AddSthActivity note = Screens.next(list, AddSthActivity.class);
        note.findViewById(R.id.add).performClick();
        // The image button must ask for READ_MEDIA_IMAGES. The grant is set before the result 0
        // (granted) is delivered.
        ShadowActivity.PermissionsRequest request = shadowOf(note).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        note.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});

        Intent picker = shadowOf(note).getNextStartedActivityForResult().intent;
        // Several activities may have been started for a result, so this skips ahead to the first
        // one with ACTION_GET_CONTENT. If the queue runs out first, the null result makes the loop
        // throw.
        while (!Intent.ACTION_GET_CONTENT.equals(picker.getAction())) {
            picker = shadowOf(note).getNextStartedActivityForResult().intent;
        }
        assertEquals("image/*", picker.getType());
        // A real 8x8 blue PNG is written to the cache dir, so the file URI returned to the screen
        // points to an image that can be decoded.
        File image = new File(note.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(note).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ImageView shown = note.findViewById(R.id.img);
        // The picture may show up later than the result, so the test alternates short real sleeps
        // with 50 ms looper idles. It gives up after 100 rounds, about five seconds, and then the
        // assert fails.
        for (int i = 0; i < 100 && shown.getDrawable() == null; i++) {
            Thread.sleep(50);
            Screens.idle(50);
        }
        assertNotNull(shown.getDrawable());
    }
}
