/*
 * Connects PointsFragment's fields to views in its layout and routes ten clickable views to its
 * single onClick, then undoes all of it on unbind. bind only creates an InnerUnbinder, and that
 * constructor does every lookup and listener setup at once. unbind nulls the fragment's view
 * fields, detaches each listener, and clears its own target. That last step means the unbinder can
 * be used only once.
 */
package loot.inmall.account.fragment;

import android.view.View;
import android.widget.LinearLayout;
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
 * Binder for PointsFragment; the generic bound lets a subclass of the fragment reuse the same
 * bindings.
 */
public class PointsFragment$$ViewBinder<T extends PointsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All the work happens in the constructor. The returned Unbinder is the only handle the caller
    // has to reverse it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PointsFragment> implements Unbinder {
    protected T target;

    /**
     * The ten clickable views are kept here because the fragment has no fields for them. unbind
     * needs them to remove their listeners.
     */
    private View llToPointsView;

    private View llTransferPointsView;

    private View llWaitSpeedView;

    private View llWaitLockView;

    private View tvToTzView;

    private View tvToZyView;

    private View tvRechargeView;

    private View tvWithdrawView;

    private View tvPayView;

    private View ivSelectView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
      // the given class. The quoted string only names the field in that error.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_common_points = finder.findRequiredViewAsType(source, R.id.tv_common_points, "field 'tv_common_points'", TextView.class);
      target.tv_cost_points = finder.findRequiredViewAsType(source, R.id.tv_cost_points, "field 'tv_cost_points'", TextView.class);
      target.tv_lock = finder.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", TextView.class);
      target.tv_wait_speed = finder.findRequiredViewAsType(source, R.id.tv_wait_speed, "field 'tv_wait_speed'", TextView.class);
      target.tv_wait_lock = finder.findRequiredViewAsType(source, R.id.tv_wait_lock, "field 'tv_wait_lock'", TextView.class);
      target.tv_old_speed = finder.findRequiredViewAsType(source, R.id.tv_old_speed, "field 'tv_old_speed'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      target.ll_withdraw = finder.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'll_withdraw'", LinearLayout.class);
      // The same local variable is reused for each clickable view. The "method 'onClick'" text
      // only appears in the error if ll_to_points is absent.
      view = finder.findRequiredView(source, R.id.ll_to_points, "method 'onClick'");
      llToPointsView = view;
      // ButterKnife's debouncing listener drops a click that arrives before the previous one has
      // been handled on the main thread, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener forwards to the same target.onClick, which tells the views apart by
          // switching on getId().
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
      view = finder.findRequiredView(source, R.id.tv_to_tz, "method 'onClick'");
      tvToTzView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_to_zy, "method 'onClick'");
      tvToZyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
      tvRechargeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
      tvWithdrawView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
      tvPayView = view;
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

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one made after the target was cleared, fails here instead of
      // dereferencing null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tabLayout = null;
      target.appBarLayout = null;
      target.tv_my_points = null;
      target.tv_common_points = null;
      target.tv_cost_points = null;
      target.tv_lock = null;
      target.tv_wait_speed = null;
      target.tv_wait_lock = null;
      target.tv_old_speed = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.ll_withdraw = null;

      // Removing the listeners stops the views from keeping the anonymous listeners alive, and
      // through them the fragment they capture.
      llToPointsView.setOnClickListener(null);
      llToPointsView = null;
      llTransferPointsView.setOnClickListener(null);
      llTransferPointsView = null;
      llWaitSpeedView.setOnClickListener(null);
      llWaitSpeedView = null;
      llWaitLockView.setOnClickListener(null);
      llWaitLockView = null;
      tvToTzView.setOnClickListener(null);
      tvToTzView = null;
      tvToZyView.setOnClickListener(null);
      tvToZyView = null;
      tvRechargeView.setOnClickListener(null);
      tvRechargeView = null;
      tvWithdrawView.setOnClickListener(null);
      tvWithdrawView = null;
      tvPayView.setOnClickListener(null);
      tvPayView = null;
      ivSelectView.setOnClickListener(null);
      ivSelectView = null;

      // Clearing target marks this unbinder as spent, which is what the check at the top relies
      // on.
      this.target = null;
    }
  }
}
