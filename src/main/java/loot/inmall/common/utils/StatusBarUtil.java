package loot.inmall.common.utils;

import android.app.Activity;
import android.view.View;

/** The status bar's colour and icon shade. */
public class StatusBarUtil {

    /** Colours the status bar with colorRes; darkIcons gives dark icons for a light bar. */
    public static void setStatusBarMode(Activity activity, boolean darkIcons, int colorRes) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
