/*
 * Keeps at most one loading dialog with a spinner in a static field. Showing a new one first
 * dismisses the previous one, and the user cannot cancel it; only dismissDialogLoading closes it.
 */
package loot.inmall.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** The one loading dialog of the app. */
public class DialogUtils {

    private static Dialog loading;

    public static void showDialogLoading(Context context) {
        dismissDialogLoading();
        // A finishing activity's window can no longer add a dialog, so nothing is shown and the
        // field stays null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        loading = new Dialog(context);
        loading.setContentView(new ProgressBar(context));
        loading.setCancelable(false);
        loading.show();
    }

    public static void dismissDialogLoading() {
        if (loading != null && loading.isShowing()) {
            try {
                loading.dismiss();
            } catch (IllegalArgumentException windowAlreadyGone) {
                // its activity was destroyed first
            }
        }
        loading = null;
    }
}
