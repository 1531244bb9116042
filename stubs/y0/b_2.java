// Stand-in for a BaseRecyclerViewAdapterHelper 3.x listener, which no registry here serves:
// a row's child view was clicked.
package y0;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface b_2 {
    void a(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
