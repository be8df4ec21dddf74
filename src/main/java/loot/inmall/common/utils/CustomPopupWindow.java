/*
 * Wraps a PopupWindow whose content is inflated from a layout id and that is sized and configured
 * through the nested Builder, which must get a context and a layout before builder() is called.
 * The kept context is later cast to Activity to anchor the popup on that activity's window, and
 * getItemView finds child views in the inflated content.
 */
package loot.inmall.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/** A PopupWindow built from a layout; shown over a view, or over the screen of its activity. */
public class CustomPopupWindow extends PopupWindow {
    private final Context context;

    private CustomPopupWindow(Builder builder) {
        // Inflating with a null parent drops the layout root's own size attributes, so the window
        // size comes only from setwidth and setheight, which default to 0 when never called.
        super(LayoutInflater.from(builder.context).inflate(builder.contentViewId, null), builder.width, builder.height, builder.focusable);
        context = builder.context;
        setOutsideTouchable(builder.outsideCancel);
        // A background drawable is needed so that touches outside, when enabled, dismiss the
        // popup; a transparent one keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public View getItemView(int id) {
        return getContentView().findViewById(id);
    }

    /** Shows the popup over the screen of its activity; the layout id names the screen it is opened from. */
    public void showAtLocation(int layoutRes, int gravity, int x, int y) {
        // The layoutRes argument is not read. The context must be an Activity, or the cast throws
        // ClassCastException.
        showAtLocation(((Activity) context).getWindow().getDecorView(), gravity, x, y);
    }

    public static class Builder {
        private Context context;
        private int contentViewId;
        private int width;
        private int height;
        private boolean focusable;
        private boolean outsideCancel;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setContentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFouse(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutSideCancel(boolean outsideCancel) {
            this.outsideCancel = outsideCancel;
            return this;
        }

        public CustomPopupWindow builder() {
            return new CustomPopupWindow(this);
        }
    }
}
