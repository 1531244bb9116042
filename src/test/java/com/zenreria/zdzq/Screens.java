/*
 * Drives the app's screens in Robolectric tests as a user would. home() stores first=false in the
 * LuckyPrivacy preferences and builds MainActivity, and open() clicks one of its views and follows
 * the started intent into the next activity. The other helpers run the looper, lay out lists and
 * find text. backHome() acts on the controller that the latest home() call kept in a static field,
 * so home() must run first.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.activty.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Helpers that walk the app's screens as a user would. */
final class Screens {
    /**
     * Null until home() runs; each home() call replaces it.
     */
    private static ActivityController<MainActivity> home;

    /** The home screen, consent already given. */
    static MainActivity home() {
        // Written with commit, which blocks until stored, so the value is in place before the
        // activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("LuckyPrivacy", 0).edit().putBoolean("first", false).commit();
        home = Robolectric.buildActivity(MainActivity.class).setup();
        return home.get();
    }

    /** Comes back to the home screen. */
    static void backHome() {
        home.pause().stop().restart().start().resume();
    }

    /** Starts the screen that from has just asked for, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Robolectric queues started intents; this takes the oldest one and removes it, so a
        // second call sees the next start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(MainActivity home, int entry, Class<T> screen) {
        home.findViewById(entry).performClick();
        // A zero idle runs only tasks already due without moving the clock, so delayed posts stay
        // pending.
        idle(0);
        return next(home, screen);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The row at position of a list, laid out. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying out the list at 1080 by 20000 pixels makes it bind rows now,
        // whatever size it had; a row lower than that gets no holder and fails the assert.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The first view under root showing text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
