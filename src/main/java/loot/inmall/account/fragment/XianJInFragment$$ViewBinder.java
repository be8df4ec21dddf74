/*
 * Binds the fragment's layout views to its fields and routes their clicks to the fragment's single
 * onClick handler, then undoes all of it on request. bind creates an InnerUnbinder whose
 * constructor does the work: it looks up each view by id in the source, assigns it to the
 * fragment, and keeps its own reference to every clicked view. unbind must run at most once; it
 * clears the fragment's view fields and detaches the click listeners through those references.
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

public class XianJInFragment$$ViewBinder<T extends XianJInFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen inside the InnerUnbinder constructor, so any missing view fails here, at
    // bind time.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the five views that received listeners, so unbind can detach them even
   * for views the fragment holds no field for.
   */
  protected static class InnerUnbinder<T extends XianJInFragment> implements Unbinder {
    protected T target;

    private View llWithdrawView;

    private View tvWaitAwardView;

    private View llToPointsView;

    private View llTransferPointsView;

    private View ivSelectView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The lookup throws when the id is absent from the source or the view has another type; the
      // quoted text names the field in that error.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      // ll_withdraw is both a field and a click source, so the same view is cast into the
      // fragment's field and also kept here for later listener removal.
      view = finder.findRequiredView(source, R.id.ll_withdraw, "field 'll_withdraw' and method 'onClick'");
      target.ll_withdraw = finder.castView(view, R.id.ll_withdraw, "field 'll_withdraw'");
      llWithdrawView = view;
      // Every listener forwards to the same target.onClick, which tells the views apart by id;
      // butterknife's debouncing base class filters rapid repeat clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_wait_award, "field 'tv_wait_award' and method 'onClick'");
      target.tv_wait_award = finder.castView(view, R.id.tv_wait_award, "field 'tv_wait_award'");
      tvWaitAwardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The last three views only carry a click handler, so nothing is assigned on the target,
      // only kept locally for unbind.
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
      // A cleared target marks a finished unbind, so a second call fails instead of touching
      // nulled views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tabLayout = null;
      target.appBarLayout = null;
      target.tv_my_points = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.ll_withdraw = null;
      target.tv_wait_award = null;

      // Listeners are removed before the references are dropped, so the views stop holding the
      // anonymous listeners that capture the fragment.
      llWithdrawView.setOnClickListener(null);
      llWithdrawView = null;
      tvWaitAwardView.setOnClickListener(null);
      tvWaitAwardView = null;
      llToPointsView.setOnClickListener(null);
      llToPointsView = null;
      llTransferPointsView.setOnClickListener(null);
      llTransferPointsView = null;
      ivSelectView.setOnClickListener(null);
      ivSelectView = null;

      // Clearing target last is what makes the guard above reject a repeat call.
      this.target = null;
    }
  }
}
