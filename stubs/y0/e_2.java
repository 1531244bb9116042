// Stand-in for a BaseRecyclerViewAdapterHelper 3.x listener, which no registry here serves:
// a row was long-pressed; true consumes the press.
package y0;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface e_2 {
    boolean a(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
