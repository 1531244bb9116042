// Stand-in for a BaseRecyclerViewAdapterHelper 3.x listener, which no registry here serves:
// a row was long-pressed; true consumes the press.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
