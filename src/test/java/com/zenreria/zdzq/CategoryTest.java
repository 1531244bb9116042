/*
 * Drives the category list from the home screen. Opening the second category must show 血压知识 and
 * one row per stored video, with titles and one-character tags in order and two row layouts taking
 * turns. Tapping the fourth row must start the player on that video's title and address.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.activty.MoreActivity;
import com.zenreria.zdzq.activty.SimplePlayer;
import com.zenreria.zdzq.entity.Video;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    private static String title(android.app.Activity screen) {
        return ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    @Test
    public void categoryListsVideosAndARowPlaysIt() {
        MainActivity home = Screens.home();
        Screens.row(home.findViewById(R.id.categories), 1).performClick();
        MoreActivity more = Screens.next(home, MoreActivity.class);
        assertEquals("血压知识", title(more));

        List<Video> videos = LitePal.findAll(Video.class);
        RecyclerView rows = more.findViewById(R.id.list1);
        assertEquals(videos.size(), rows.getAdapter().getItemCount());
        // The tag of row i is character i of this string; substring(i, i + 1) picks out that one
        // character.
        String tags = "科学知识科";
        for (int i = 0; i < 5; i++) {
            View row = Screens.row(rows, i);
            assertEquals(videos.get(i).getTitle(), Screens.text(row, R.id.tv1));
            // Even rows must start with the picture and odd rows must not, so the two layouts
            // alternate.
            assertEquals(tags.substring(i, i + 1), Screens.text(row, R.id.tv2));
            // tab2_item has the picture first, tab2_item2 the tag.
            assertEquals(i % 2 == 0, ((android.view.ViewGroup) row).getChildAt(0) instanceof ImageView);
        }

        Screens.row(rows, 3).performClick();
        Screens.idle(0);
        // The player must be the screen started by the list, and its title must be the clicked
        // video's title.
        SimplePlayer player = Screens.next(more, SimplePlayer.class);
        assertEquals(videos.get(3).getTitle(), title(player));
        VideoView video = player.findViewById(R.id.video_view);
        // The shadow keeps the URI the video view was given, so this checks that the player uses
        // the fourth video's stored address.
        assertEquals(videos.get(3).getResUrl(), shadowOf(video).getVideoURIString());
        assertTrue(videos.size() >= 5);
    }
}
