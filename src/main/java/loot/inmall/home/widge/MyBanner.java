/*
 * Tracks each touch gesture on the banner to keep a sideways swipe from also starting the
 * surrounding pull-to-refresh. The start point is recorded on down. Move marks the gesture as a
 * slip and disables the linked refresh layout. Up or cancel clears the slip and enables the layout
 * again. Every event still goes to Banner, so the banner's own paging is unchanged.
 */
package loot.inmall.home.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.banner.Banner;

/**
 * A banner that keeps its horizontal swipes from the pull-to-refresh around it: while a sideways
 * drag lasts, isSlip() is true and the refresh layout is off; lifting the finger turns it back on.
 */
public class MyBanner extends Banner {
    /**
     * The platform's scaled distance a finger must move before the motion counts as a drag.
     */
    private final int touchSlop;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean slip;
    private float startX, startY;

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public boolean isSlip() {
        return slip;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX), dy = Math.abs(ev.getY() - startY);
                // Example with slop 24: dx 30 and dy 10 marks a slip; dx 30 and dy 40 does not,
                // because vertical drags must stay free for the refresh. Once set, slip holds
                // until up or cancel.
                if (!slip && dx > touchSlop && dx > dy) {
                    slip = true;
                    if (swipeRefreshLayout != null) swipeRefreshLayout.setEnabled(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The layout is enabled again only if this gesture disabled it, so a plain tap
                // leaves its enabled state alone.
                if (slip) {
                    slip = false;
                    if (swipeRefreshLayout != null) swipeRefreshLayout.setEnabled(true);
                }
                break;
        }
        // The banner never consumes the event itself, so it still pages normally.
        return super.dispatchTouchEvent(ev);
    }
}
