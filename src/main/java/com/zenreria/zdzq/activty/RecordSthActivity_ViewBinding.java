/*
 * Binds RecordSthActivity's views: the constructor looks up three views in the given root by id
 * and assigns them to the activity's fields, failing if any is missing or has the wrong type.
 * unbind clears those fields and the stored target.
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

public class RecordSthActivity_ViewBinding implements Unbinder {
    private RecordSthActivity target;

    @UiThread
    public RecordSthActivity_ViewBinding(RecordSthActivity target, View source) {
        this.target = target;
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RecordSthActivity target = this.target;
        // The target is set to null on the first unbind, so a second call returns here without
        // doing anything.
        if (target == null) {
            return;
        }
        this.target = null;

        target.list1 = null;
        target.topbar = null;
        target.bannerView = null;
    }
}
