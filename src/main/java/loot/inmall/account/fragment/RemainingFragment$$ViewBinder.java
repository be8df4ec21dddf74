/*
 * Binds RemainingFragment's views and click handling. bind returns an InnerUnbinder whose
 * constructor looks up each required view in the source and assigns the typed ones into the
 * fragment's fields. It also attaches a debouncing click listener to five views, each forwarding
 * to the fragment's single onClick. The unbinder keeps those five views so that unbind can detach
 * their listeners and null the fragment fields. Each bind needs exactly one unbind, because a
 * second call throws.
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

public class RemainingFragment$$ViewBinder<T extends RemainingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call makes a new unbinder, and the caller must keep it to release the bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views until unbind clears them, which is how a repeated
   * unbind is detected.
   */
  protected static class InnerUnbinder<T extends RemainingFragment> implements Unbinder {
    protected T target;

    /**
     * These views are kept only so unbind can remove their listeners; three of them (to points,
     * transfer points, select) have no field on the fragment.
     */
    private View llWithdrawView;
    private View waitAwardView;
    private View toPointsView;
    private View transferPointsView;
    private View selectView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails if the id is absent or the view has another type, and the
      // quoted description names the field in that error.
      target.viewPager = finder.findRequiredViewAsType(source, R
              .id
              .viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R
              .id
              .tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R
              .id
              .appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.tv_my_points = finder.findRequiredViewAsType(source, R
              .id
              .tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R
              .id
              .tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R
              .id
              .tv_froze, "field 'tv_froze'", TextView.class);
      // ll_withdraw is both a field and a click target, so it is found once as a plain View, cast
      // for the field, and kept for the listener; tv_wait_award below works the same way.
      view = finder.findRequiredView(source, R
              .id
              .ll_withdraw, "field 'll_withdraw' and method 'onClick'");
      target.ll_withdraw = finder.castView(view, R
              .id
              .ll_withdraw, "field 'll_withdraw'");
      llWithdrawView = view;
      // The debouncing listener suppresses rapid repeated clicks, so a double tap opens the target
      // screen only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R
              .id
              .tv_wait_award, "field 'tv_wait_award' and method 'onClick'");
      target.tv_wait_award = finder.castView(view, R
              .id
              .tv_wait_award, "field 'tv_wait_award'");
      waitAwardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These views are bound only for clicks, so there is no castView step and no fragment field.
      view = finder.findRequiredView(source, R
              .id
              .ll_to_points, "method 'onClick'");
      toPointsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R
              .id
              .ll_transfer_points, "method 'onClick'");
      transferPointsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R
              .id
              .iv_select, "method 'onClick'");
      selectView = view;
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
      // Reaching this with a null target means unbind already ran once for this binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tabLayout = null;
      target.appBarLayout = null;
      target.tv_my_points = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.ll_withdraw = null;
      target.tv_wait_award = null;

      // Clearing the listeners drops the anonymous classes that reference the target, so the views
      // no longer keep the fragment reachable.
      llWithdrawView.setOnClickListener(null);
      llWithdrawView = null;
      waitAwardView.setOnClickListener(null);
      waitAwardView = null;
      toPointsView.setOnClickListener(null);
      toPointsView = null;
      transferPointsView.setOnClickListener(null);
      transferPointsView = null;
      selectView.setOnClickListener(null);
      selectView = null;

      this.target = null;
    }
  }
}
