package loot.inmall.common.utils;

import android.content.Context;

/** dp to pixels for the device density (dp2px and dip2px are the same). */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }
}
