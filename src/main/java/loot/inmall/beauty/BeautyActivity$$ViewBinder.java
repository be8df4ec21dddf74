/*
 * Binds BeautyActivity's views and click handlers. bind creates an InnerUnbinder, whose
 * constructor looks up each required view by id in source and stores it in the matching activity
 * field. It attaches debounced click listeners to seven views, and every one of them calls
 * target.onViewClicked, which switches on the view id. The returned unbinder must be called once
 * when the views go away: unbind clears the activity fields, detaches the listeners and drops its
 * own references, and a second call throws.
 */
package loot.inmall.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;

import loot.inmall.R;

/**
 * The type bound is BeautyActivity, so the package-level fields and onViewClicked can be written
 * directly.
 */
public class BeautyActivity$$ViewBinder<T extends BeautyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and every view that got a listener, so that unbind can remove those listeners
   * later.
   */
  protected static class InnerUnbinder<T extends BeautyActivity> implements Unbinder {
    protected T target;

    private View tvMoneyView;

    private View tvRuleView;

    private View ivBackView;

    private View llWaitPayView;

    private View llWaitSendView;

    private View llWaitTakeView;

    private View llSaleAfterView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each view that needs a click listener; the lookup result is kept in the
      // matching field before the variable is overwritten.
      View view;
      // findRequiredViewAsType throws if the id is not in the layout; the quoted text names the
      // field in that error.
      target.swRrefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRrefresh'", SwipeRefreshLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.ll_main_tc = finder.findRequiredViewAsType(source, R.id.ll_main_tc, "field 'll_main_tc'", LinearLayout.class);
      target.ll_coupon = finder.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
      target.ll_coupon_all = finder.findRequiredViewAsType(source, R.id.ll_coupon_all, "field 'll_coupon_all'", LinearLayout.class);
      target.ll_price_list_title = finder.findRequiredViewAsType(source, R.id.ll_price_list_title, "field 'll_price_list_title'", LinearLayout.class);
      target.tv_level = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
      // tv_money is both a bound field and a click target, so it is found once as a plain View and
      // then cast for the field.
      view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'onViewClicked'");
      target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
      tvMoneyView = view;
      // The debouncing listener suppresses repeated clicks fired in quick succession before
      // forwarding to the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.iv_tx = finder.findRequiredViewAsType(source, R.id.iv_tx, "field 'iv_tx'", ImageView.class);
      target.iv_wait_pay = finder.findRequiredViewAsType(source, R.id.iv_wait_pay, "field 'iv_wait_pay'", ImageView.class);
      target.iv_wait_send = finder.findRequiredViewAsType(source, R.id.iv_wait_send, "field 'iv_wait_send'", ImageView.class);
      target.iv_wait_take = finder.findRequiredViewAsType(source, R.id.iv_wait_take, "field 'iv_wait_take'", ImageView.class);
      // tv_rule has no activity field; only its listener is needed, so the view is held just here
      // for unbinding.
      view = finder.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
      tvRuleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
      ivBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_wait_pay, "method 'onViewClicked'");
      llWaitPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_wait_send, "method 'onViewClicked'");
      llWaitSendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_wait_take, "method 'onViewClicked'");
      llWaitTakeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_sale_after, "method 'onViewClicked'");
      llSaleAfterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity fields stops the activity from holding views of a layout that is
      // going away.
      target.swRrefresh = null;
      target.appBarLayout = null;
      target.ll_main_tc = null;
      target.ll_coupon = null;
      target.ll_coupon_all = null;
      target.ll_price_list_title = null;
      target.tv_level = null;
      target.tv_money = null;
      target.iv_tx = null;
      target.iv_wait_pay = null;
      target.iv_wait_send = null;
      target.iv_wait_take = null;

      // Each listener captures the target, so it is removed before the view reference is dropped.
      tvMoneyView.setOnClickListener(null);
      tvMoneyView = null;
      tvRuleView.setOnClickListener(null);
      tvRuleView = null;
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      llWaitPayView.setOnClickListener(null);
      llWaitPayView = null;
      llWaitSendView.setOnClickListener(null);
      llWaitSendView = null;
      llWaitTakeView.setOnClickListener(null);
      llWaitTakeView = null;
      llSaleAfterView.setOnClickListener(null);
      llSaleAfterView = null;

      // Cleared last; this null is what the check at the top uses to detect a repeated unbind.
      this.target = null;
    }
  }
}
