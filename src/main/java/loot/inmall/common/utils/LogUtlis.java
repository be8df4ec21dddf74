/*
 * Writes error-level messages under one tag; a null message is logged as the text "null".
 */
package loot.inmall.common.utils;

import android.util.Log;

/** The app's log. */
public class LogUtlis {
    private static final String TAG = "loot.inmall";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
