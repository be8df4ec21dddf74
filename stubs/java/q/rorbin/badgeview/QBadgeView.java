// Stand-in for BadgeView (q.rorbin.badgeview.QBadgeView): a small round count label. bindTarget wraps the target in
// a FrameLayout (in the target's place) and lays the badge over its corner; a count of 0 or less hides it.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class QBadgeView extends TextView implements Badge {
    private final GradientDrawable background = new GradientDrawable();
    private final FrameLayout.LayoutParams place =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);

    public QBadgeView(Context context) {
        super(context);
        background.setColor(0xFFE84E40);
        background.setCornerRadius(px(8, true));
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        setMinWidth(px(16, true));
        setMinHeight(px(16, true));
        setVisibility(GONE);
    }

    public Badge bindTarget(View target) {
        if (!(target.getParent() instanceof ViewGroup)) throw new IllegalStateException("badge target has no parent");
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout box = new FrameLayout(getContext());
        box.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        box.addView(this, place);
        parent.addView(box, index, targetParams);
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        setText(badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber));
        // A negative count hides the badge in this stub; the library shows a plain dot for it and
        // hides the badge only at 0.
        setVisibility(badgeNumber > 0 ? VISIBLE : GONE);
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        place.gravity = gravity;
        requestLayout();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        int p = px(padding, isDpValue);
        setPadding(Math.max(p, px(4, true)), p, Math.max(p, px(4, true)), p);
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        place.leftMargin = place.rightMargin = px(offsetX, isDpValue);
        place.topMargin = place.bottomMargin = px(offsetY, isDpValue);
        requestLayout();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        background.setColor(color);
        return this;
    }

    private int px(float value, boolean isDp) {
        return Math.round(isDp ? value * getResources().getDisplayMetrics().density : value);
    }
}
