/*
 * Binds the points screen's views to PointsActivity fields and wires their click handlers, then
 * undoes both. bind passes the target, Finder and source to InnerUnbinder, whose constructor looks
 * up each view by id. It stores fifteen of those views on the activity and gives sixteen a
 * debouncing listener that forwards to target.onClick. It also keeps its own reference to every
 * clickable view so that unbind can detach the listeners later. unbind must run once after bind:
 * it clears the activity's view fields, removes the listeners and drops its references, and a
 * second call throws.
 */
package loot.inmall.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

public class PointsActivity$$ViewBinder<T extends PointsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every call builds a fresh InnerUnbinder, so each bind returns its own handle that has to be
    // unbound separately, and all lookups happen eagerly inside its constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the clickable views; the target field doubles as the "still
   * bound" flag that unbind checks and clears.
   */
  protected static class InnerUnbinder<T extends PointsActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these View fields exists only so unbind can reach the view again to remove its
     * listener; the five whose ids also back an activity field hold the same object as that field.
     */
    private View tvToLockPointView;

    private View tvBigPointView;

    private View tvPointTurnView;

    private View tvBigPointLView;

    private View ivMoreView;

    private View btConfirmView;

    private View btToAwlView;

    private View tvRemainView;

    private View btToMoneyView;

    private View btLogView;

    private View tvDetailView;

    private View tvAwtView;

    private View tvAwtTakeView;

    private View llWaitSpeedView;

    private View llWaitLockView;

    private View tvMenuView;

    /**
     * Lookups run in source order, so a missing or wrongly typed required id throws partway
     * through, leaving the activity fields set before it already assigned and returning no
     * unbinder.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_common_points = finder.findRequiredViewAsType(source, R.id.tv_common_points, "field 'tv_common_points'", TextView.class);
      target.tv_cost_points = finder.findRequiredViewAsType(source, R.id.tv_cost_points, "field 'tv_cost_points'", TextView.class);
      target.tv_lock = finder.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", TextView.class);
      // findRequiredView followed by castView is used instead of findRequiredViewAsType because
      // the same View instance is needed both for the typed field and for the listener; the
      // description names both uses so a failure message points at the field and at onClick.
      view = finder.findRequiredView(source, R.id.tv_to_lock_point, "field 'tv_to_lock_point' and method 'onClick'");
      target.tv_to_lock_point = finder.castView(view, R.id.tv_to_lock_point, "field 'tv_to_lock_point'");
      tvToLockPointView = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
      // still pending on the main thread, so a quick double tap opens one screen rather than two;
      // each listener passes the tapped view on so onClick can branch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_wait_speed = finder.findRequiredViewAsType(source, R.id.tv_wait_speed, "field 'tv_wait_speed'", TextView.class);
      target.tv_wait_lock = finder.findRequiredViewAsType(source, R.id.tv_wait_lock, "field 'tv_wait_lock'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_big_point, "field 'tv_big_point' and method 'onClick'");
      target.tv_big_point = finder.castView(view, R.id.tv_big_point, "field 'tv_big_point'");
      tvBigPointView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_point_turn, "field 'tv_point_turn' and method 'onClick'");
      target.tv_point_turn = finder.castView(view, R.id.tv_point_turn, "field 'tv_point_turn'");
      tvPointTurnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_yy_points = finder.findRequiredViewAsType(source, R.id.tv_yy_points, "field 'tv_yy_points'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_big_point_l, "field 'tv_big_point_l' and method 'onClick'");
      target.tv_big_point_l = finder.castView(view, R.id.tv_big_point_l, "field 'tv_big_point_l'");
      tvBigPointLView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_gif = finder.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
      view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
      target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
      ivMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_earth = finder.findRequiredViewAsType(source, R.id.iv_earth, "field 'iv_earth'", ImageView.class);
      target.toolbarMy = finder.findRequiredViewAsType(source, R.id.toolbarMy, "field 'toolbarMy'", Toolbar.class);
      // From here on the ids have no activity field, only a click handler, so the view is found
      // but never cast and is kept solely in this unbinder.
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      btConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_to_awl, "method 'onClick'");
      btToAwlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_remain, "method 'onClick'");
      tvRemainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_to_money, "method 'onClick'");
      btToMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_log, "method 'onClick'");
      btLogView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
      tvDetailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_awt, "method 'onClick'");
      tvAwtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_awt_take, "method 'onClick'");
      tvAwtTakeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_wait_speed, "method 'onClick'");
      llWaitSpeedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_wait_lock, "method 'onClick'");
      llWaitLockView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_menu, "method 'onClick'");
      tvMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * State is cleared in three steps, the bound flag first, then the activity's view fields, then
     * the listeners, so a view kept alive elsewhere no longer calls into the activity.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails fast instead of nulling fields on an activity that may have been
      // bound again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Exactly the fifteen fields assigned in the constructor are cleared, toolbarMy included, so
      // activity code running after unbind must not touch them.
      target.tv_my_points = null;
      target.tv_common_points = null;
      target.tv_cost_points = null;
      target.tv_lock = null;
      target.tv_to_lock_point = null;
      target.tv_wait_speed = null;
      target.tv_wait_lock = null;
      target.tv_big_point = null;
      target.tv_point_turn = null;
      target.tv_yy_points = null;
      target.tv_big_point_l = null;
      target.iv_gif = null;
      target.iv_more = null;
      target.iv_earth = null;
      target.toolbarMy = null;

      // Nulling each listener drops the anonymous listener that holds the activity through the
      // captured target, and nulling the view reference then leaves the unbinder holding nothing.
      tvToLockPointView.setOnClickListener(null);
      tvToLockPointView = null;
      tvBigPointView.setOnClickListener(null);
      tvBigPointView = null;
      tvPointTurnView.setOnClickListener(null);
      tvPointTurnView = null;
      tvBigPointLView.setOnClickListener(null);
      tvBigPointLView = null;
      ivMoreView.setOnClickListener(null);
      ivMoreView = null;
      btConfirmView.setOnClickListener(null);
      btConfirmView = null;
      btToAwlView.setOnClickListener(null);
      btToAwlView = null;
      tvRemainView.setOnClickListener(null);
      tvRemainView = null;
      btToMoneyView.setOnClickListener(null);
      btToMoneyView = null;
      btLogView.setOnClickListener(null);
      btLogView = null;
      tvDetailView.setOnClickListener(null);
      tvDetailView = null;
      tvAwtView.setOnClickListener(null);
      tvAwtView = null;
      tvAwtTakeView.setOnClickListener(null);
      tvAwtTakeView = null;
      llWaitSpeedView.setOnClickListener(null);
      llWaitSpeedView = null;
      llWaitLockView.setOnClickListener(null);
      llWaitLockView = null;
      tvMenuView.setOnClickListener(null);
      tvMenuView = null;
    }
  }
}
