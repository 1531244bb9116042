package utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class TopBarUtil {
    /** Sets the title and a back button that runs onBack. */
    public static void setupTopBar(QMUITopBarLayout topBar, String title, Runnable onBack) {
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBack.run());
    }
}
