/*
 * Application entry point that keeps the running instance in a static field, starts LitePal and
 * seeds the Video table from a bundled tab-separated asset. onCreate must set the instance and
 * initialize LitePal before loadVideos, because the seeding both queries and saves through
 * LitePal.
 */
package com.zenreria.zdzq;

import android.app.Application;

import com.zenreria.zdzq.entity.Video;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Set in onCreate, so it is null until the Application has been created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        loadVideos();
    }

    /** A folder the app may write. */
    public String getBasePath() {
        return getFilesDir().getAbsolutePath();
    }

    /** Fills the empty Video table from assets/videos.tsv: title, image, resUrl per line. */
    private void loadVideos() {
        // A non-empty table skips seeding, so a restart does not add the rows again.
        if (!LitePal.findAll(Video.class).isEmpty()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("videos.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.split("\t");
                // Lines without exactly three fields are skipped, e.g. a title with no URL.
                if (parts.length == 3) {
                    Video video = new Video();
                    video.setTitle(parts[0]);
                    video.setImage(parts[1]);
                    video.setResUrl(parts[2]);
                    video.save();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
