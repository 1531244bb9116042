package com.zenreria.zdzq;

import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowTextureView;

/** The camera and the microphone are devices: under Robolectric the tests hand in what they see and hear. */
final class Devices {
    /** The colour of every camera preview frame. */
    static int frameColor;
    /** The microphone's largest amplitude. */
    static int amplitude;

    @Implements(TextureView.class)
    public static class Camera extends ShadowTextureView {
        @Implementation
        protected boolean isAvailable() {
            return true;
        }

        @Implementation
        protected Bitmap getBitmap() {
            Bitmap frame = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
            frame.eraseColor(frameColor);
            return frame;
        }
    }

    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }
    }
}
