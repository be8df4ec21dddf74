/*
 * Asks for Android runtime permissions and reports the result to one listener. When any permission
 * is missing, the listener is parked in a static field and the system dialog opens. The activity
 * must pass its own onRequestPermissionsResult arguments to the method of that name, which hands
 * the parked listener the outcome and clears it.
 */
package loot.inmall.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runtime permissions: the listener hears at once when all are granted, else after the user answers. */
public class MPermissionUtils {

    private static final int REQUEST_CODE = 0x4d50;
    /**
     * Only one request waits at a time: a second request made before the answer replaces the first
     * listener, which then never hears back.
     */
    private static OnPermissionListener pending;

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static void requestPermissionsResult(Activity activity, OnPermissionListener listener, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                pending = listener;
                // All the given permissions are requested again, not only the missing ones.
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                return;
            }
        }
        listener.onPermissionGranted();
    }

    /** Called by the activity with the user's answer. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        OnPermissionListener listener = pending;
        pending = null;
        // One refused permission is enough to call onPermissionDenied.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.onPermissionDenied();
                return;
            }
        }
        listener.onPermissionGranted();
    }

    /** Explains a refused permission and offers the app's settings. */
    public static void showTipsDialog(final Context context) {
        // The negative button only closes the dialog; the positive one opens this app's system
        // details page, where permissions can be granted by hand.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限，请前往设置中打开")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> context.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()))))
                .show();
    }
}
