/*
 * Wires the statistics screen's views into a StatisticsFragment and releases them again. bind
 * hands the target, finder and source to an InnerUnbinder, whose constructor looks up each
 * required view by resource id. It stores the text views, the container and the refresh layout
 * straight into the fragment's fields. It also attaches a debouncing listener to five clickable
 * views, each of which forwards the click to the fragment's onClick. unbind reverses this by
 * clearing those fields and listeners and then dropping the target, so each instance can be
 * unbound once.
 */
package loot.inmall.loot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

/**
 * The type bound lets the same binder serve StatisticsFragment or any subclass, whose inherited
 * fields are filled the same way.
 */
public class StatisticsFragment$$ViewBinder<T extends loot.inmall.loot.StatisticsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup happens eagerly in the constructor, so a layout missing any of these ids fails
    // during binding, before the fragment touches its fields.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends loot.inmall.loot.StatisticsFragment> implements Unbinder {
    /**
     * Held only until unbind; a null here marks the bindings as cleared and makes a second unbind
     * throw.
     */
    protected T target;

    /**
     * The fragment has no fields for the five clickable views, so they are kept here because
     * unbind needs them to remove their listeners.
     */
    private View rlFriendsView;

    private View llTime1View;

    private View llTime2View;

    private View llTime3View;

    private View llTime4View;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
      // and the quoted text is only used to name the field in that error.
      target.tv_level = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
      target.tv_name_space = finder.findRequiredViewAsType(source, R.id.tv_name_space, "field 'tv_name_space'", TextView.class);
      target.tv_butie = finder.findRequiredViewAsType(source, R.id.tv_butie, "field 'tv_butie'", TextView.class);
      target.tv_butie_can_w = finder.findRequiredViewAsType(source, R.id.tv_butie_can_w, "field 'tv_butie_can_w'", TextView.class);
      target.tv_butie_have_w = finder.findRequiredViewAsType(source, R.id.tv_butie_have_w, "field 'tv_butie_have_w'", TextView.class);
      target.tv_butie_today = finder.findRequiredViewAsType(source, R.id.tv_butie_today, "field 'tv_butie_today'", TextView.class);
      target.tv_buy_today = finder.findRequiredViewAsType(source, R.id.tv_buy_today, "field 'tv_buy_today'", TextView.class);
      target.tv_wait_order_num = finder.findRequiredViewAsType(source, R.id.tv_wait_order_num, "field 'tv_wait_order_num'", TextView.class);
      target.tv_ms1 = finder.findRequiredViewAsType(source, R.id.tv_ms1, "field 'tv_ms1'", TextView.class);
      target.tv_ms2 = finder.findRequiredViewAsType(source, R.id.tv_ms2, "field 'tv_ms2'", TextView.class);
      target.tv_ms3 = finder.findRequiredViewAsType(source, R.id.tv_ms3, "field 'tv_ms3'", TextView.class);
      target.tv_ms4 = finder.findRequiredViewAsType(source, R.id.tv_ms4, "field 'tv_ms4'", TextView.class);
      target.tv_team_num = finder.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tv_team_num'", TextView.class);
      target.tv_fans_num = finder.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
      target.tv_today_fans = finder.findRequiredViewAsType(source, R.id.tv_today_fans, "field 'tv_today_fans'", TextView.class);
      target.tv_today_buy_money_space = finder.findRequiredViewAsType(source, R.id.tv_today_buy_money_space, "field 'tv_today_buy_money_space'", TextView.class);
      target.tv_yesterday_buy_money_space = finder.findRequiredViewAsType(source, R.id.tv_yesterday_buy_money_space, "field 'tv_yesterday_buy_money_space'", TextView.class);
      target.tv_update_time = finder.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
      target.ll_space = finder.findRequiredViewAsType(source, R.id.ll_space, "field 'll_space'", LinearLayout.class);
      target.sw_refresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'sw_refresh'", SwipeRefreshLayout.class);
      // Clickable views are fetched without a cast because only their listener matters; the shared
      // local view is reassigned for each of the five.
      view = finder.findRequiredView(source, R.id.rl_friends, "method 'onClick'");
      rlFriendsView = view;
      // DebouncingOnClickListener drops a second click that arrives before the first has been
      // handled, so a double tap opens one screen rather than two. All five listeners call the
      // same onClick, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_time1, "method 'onClick'");
      llTime1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_time2, "method 'onClick'");
      llTime2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_time3, "method 'onClick'");
      llTime3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_time4, "method 'onClick'");
      llTime4View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so this guard turns a repeated unbind into an
      // exception instead of a null dereference on the listener fields below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fragment's view fields lets the destroyed view hierarchy be freed while the
      // fragment object itself may live on.
      target.tv_level = null;
      target.tv_name_space = null;
      target.tv_butie = null;
      target.tv_butie_can_w = null;
      target.tv_butie_have_w = null;
      target.tv_butie_today = null;
      target.tv_buy_today = null;
      target.tv_wait_order_num = null;
      target.tv_ms1 = null;
      target.tv_ms2 = null;
      target.tv_ms3 = null;
      target.tv_ms4 = null;
      target.tv_team_num = null;
      target.tv_fans_num = null;
      target.tv_today_fans = null;
      target.tv_today_buy_money_space = null;
      target.tv_yesterday_buy_money_space = null;
      target.tv_update_time = null;
      target.ll_space = null;
      target.sw_refresh = null;

      // Each listener captures target, so detaching it stops the views from keeping the fragment
      // reachable after unbinding.
      rlFriendsView.setOnClickListener(null);
      rlFriendsView = null;
      llTime1View.setOnClickListener(null);
      llTime1View = null;
      llTime2View.setOnClickListener(null);
      llTime2View = null;
      llTime3View.setOnClickListener(null);
      llTime3View = null;
      llTime4View.setOnClickListener(null);
      llTime4View = null;

      this.target = null;
    }
  }
}
