package loot.inmall.tools;

import android.app.Activity;
import android.app.AlertDialog;

/** Confirm dialogs: the callback runs only on the positive button. */
public class AlertUtils {

    public interface OnPositiveClick {
        void onClick();
    }

    public static void dialog(Activity act, String title, String message, OnPositiveClick cb) {
        new AlertDialog.Builder(act).setTitle(title).setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> cb.onClick())
                .show();
    }

    /** The same confirm that only its buttons close. */
    public static void dialog2(Activity act, String title, String message, OnPositiveClick cb) {
        new AlertDialog.Builder(act).setTitle(title).setMessage(message).setCancelable(false)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> cb.onClick())
                .show();
    }
}
