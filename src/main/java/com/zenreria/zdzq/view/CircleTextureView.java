/*
 * TextureView clipped to an oval that matches its bounds, so a square view shows its content as a
 * circle.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;

/** The camera preview, shown as a circle. */
public class CircleTextureView extends TextureView {
    public CircleTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the view's size each time the outline is requested, so the oval matches the
        // laid-out bounds.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
