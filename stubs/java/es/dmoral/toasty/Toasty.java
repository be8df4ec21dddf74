// Stand-in for Toasty (es.dmoral.toasty.Toasty): normal(...) makes a plain android Toast. Config.apply() is global:
// a text size (sp) for later toasts, and allowQueue(false) cancels the previous toast when a new one is made.
package es.dmoral.toasty;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class Toasty {
    private static int textSize = -1;
    private static boolean allowQueue = true;
    private static WeakReference<Toast> lastToast = new WeakReference<>(null);

    public static Toast normal(Context context, CharSequence message) {
        Toast last = lastToast.get();
        if (!allowQueue && last != null) last.cancel();
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        View view = toast.getView();
        TextView text = view == null ? null : view.findViewById(android.R.id.message);
        if (textSize > 0 && text != null) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        lastToast = new WeakReference<>(toast);
        return toast;
    }

    public static class Config {
        private int textSize = -1;
        private boolean allowQueue = true;

        public static Config getInstance() {
            return new Config();
        }

        public Config setTextSize(int sizeInSp) {
            textSize = sizeInSp;
            return this;
        }

        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        public void apply() {
            Toasty.textSize = textSize;
            Toasty.allowQueue = allowQueue;
        }
    }
}
