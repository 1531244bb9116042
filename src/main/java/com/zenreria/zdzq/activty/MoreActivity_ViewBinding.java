/*
 * Binds MoreActivity's list, top bar and banner container from a root view, and releases them in
 * unbind, which nulls the three fields and the target. Lookups fail with an exception when an id
 * is missing or has the wrong type.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

public class MoreActivity_ViewBinding implements Unbinder {
    private MoreActivity target;

    @UiThread
    public MoreActivity_ViewBinding(MoreActivity target, View source) {
        this.target = target;
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MoreActivity bound = target;
        if (bound != null) {
            target = null;
            bound.list1 = null;
            bound.topbar = null;
            bound.bannerView = null;
        } else {
            // Any unbind after the first lands here, because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
