/*
 * Binds HltFragment's views by resource id and routes taps on seven views to its single onClick,
 * then undoes all of it on unbind. bind hands the work to InnerUnbinder. Its constructor looks up
 * each view in source, writes the typed ones into the fragment's fields, and keeps its own
 * reference to every clickable view. unbind clears those fields, detaches each listener and nulls
 * target, so it can run once per bind; a second call throws.
 */
package loot.inmall.account.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import loot.inmall.R;

/**
 * Each call creates a fresh InnerUnbinder, so the returned Unbinder is the only handle for
 * clearing that particular binding.
 */
public class HltFragment$$ViewBinder<T extends HltFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HltFragment> implements Unbinder {
    /**
     * These fields hold each clickable view so unbind can detach its listener. ivSelectView is
     * declared below the constructor.
     */
    private View tvPayView;

    private View llWithdrawView;

    private View llToPointsView;

    private View llTransferPointsView;

    private View tvHlbView;

    private View llRechargeView;

    protected T target;

    /**
     * Each findRequired call throws if the id is absent from the layout, so binding fails as a
     * whole rather than leaving a field null; the quoted description is the text ButterKnife puts
     * in that error.
     */
    protected InnerUnbinder(final T target, final Finder finder, Object source) {
      this.target = target;

      View view;
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      // tv_pay and ll_withdraw are each stored twice: on the target as a typed field, and here so
      // that unbind can still reach the view after the field is cleared.
      view = finder.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
      target.tv_pay = finder.castView(view, R.id.tv_pay, "field 'tv_pay'");
      tvPayView = view;
      // The debouncing wrapper drops a tap that arrives right after another one, then forwards to
      // the fragment's onClick, which chooses the action by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_withdraw, "field 'll_withdraw' and method 'onClick'");
      target.ll_withdraw = finder.castView(view, R.id.ll_withdraw, "field 'll_withdraw'");
      llWithdrawView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // From here on the views are only click sources, and the fragment keeps no field for them,
      // so this unbinder's reference is the only way unbind can reach them.
      view = finder.findRequiredView(source, R.id.ll_to_points, "method 'onClick'");
      llToPointsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_transfer_points, "method 'onClick'");
      llTransferPointsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_hlb, "method 'onClick'");
      tvHlbView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_recharge, "method 'onClick'");
      llRechargeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_select, "method 'onClick'");
      ivSelectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    private View ivSelectView;

    @Override
    public void unbind() {
      // The null check makes unbind one-shot: target is cleared on the last line, so a repeated
      // call throws instead of touching views that were already released.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tabLayout = null;
      target.appBarLayout = null;
      target.tv_my_points = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.tv_pay = null;
      target.ll_withdraw = null;

      // Listeners are removed before the references are dropped. The anonymous listeners capture
      // target, so a view left with its listener would keep the fragment reachable.
      tvPayView.setOnClickListener(null);
      tvPayView = null;
      llWithdrawView.setOnClickListener(null);
      llWithdrawView = null;
      llToPointsView.setOnClickListener(null);
      llToPointsView = null;
      llTransferPointsView.setOnClickListener(null);
      llTransferPointsView = null;
      tvHlbView.setOnClickListener(null);
      tvHlbView = null;
      llRechargeView.setOnClickListener(null);
      llRechargeView = null;
      ivSelectView.setOnClickListener(null);
      ivSelectView = null;

      this.target = null;
    }
  }
}
