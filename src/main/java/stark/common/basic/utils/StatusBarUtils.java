package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {

    /**
     * A transparent status bar with the layout behind it, and systemUiFlags added.
     */
    public static void setStatusBarTranslate(Activity activity, int systemUiFlags) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // This sets rather than adds, so earlier flags of the decor view are replaced.
        // LAYOUT_FULLSCREEN lets content draw under the status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | systemUiFlags);
    }
}
