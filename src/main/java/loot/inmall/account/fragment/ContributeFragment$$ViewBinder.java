/*
 * Binds ContributeFragment's views through ButterKnife's Finder: bind returns an InnerUnbinder
 * whose constructor looks up every required view. It assigns eight of them to the fragment's
 * fields and attaches debounced click listeners to seven views, each forwarding to target.onClick.
 * The unbinder keeps its own references to those seven clickable views so unbind can detach their
 * listeners. unbind then nulls the fragment fields and its own target, so a second call throws.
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

public class ContributeFragment$$ViewBinder<T extends ContributeFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run inside the unbinder's constructor, so a required view absent from the source
    // fails at bind time.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ContributeFragment> implements Unbinder {
    /**
     * Set to null by unbind; a null target is how unbind detects that bindings were already
     * cleared.
     */
    protected T target;

    /**
     * These view references exist only so unbind can remove the listeners; views bound for clicks
     * alone have no fragment field.
     */
    private View tvWaitAwardView;

    private View llToPointsView;

    private View ivSelectView;

    private View tvToTzView;

    private View tvToZyView;

    private View llWithdrawView;

    private View llTransferPointsView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws when the id is missing or the view has another type; the
      // quoted text names the field in that error.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      // The view is fetched once and used twice: cast into the fragment field and given a click
      // listener, so the description mentions both.
      view = finder.findRequiredView(source, R.id.tv_wait_award, "field 'tv_wait_award' and method 'onClick'");
      target.tv_wait_award = finder.castView(view, R.id.tv_wait_award, "field 'tv_wait_award'");
      tvWaitAwardView = view;
      // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is
      // still being handled, and then calls doClick.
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
      // ll_to_points has a click handler but no fragment field, so no cast is done and only the
      // unbinder holds the view.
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
      // Guards against a double unbind; the second call throws instead of touching views that were
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tabLayout = null;
      target.appBarLayout = null;
      target.tv_my_points = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.tv_wait_award = null;
      target.ll_withdraw = null;

      // Clearing listeners stops these views from calling into the fragment after unbinding, even
      // if the views outlive it.
      tvWaitAwardView.setOnClickListener(null);
      tvWaitAwardView = null;
      llToPointsView.setOnClickListener(null);
      llToPointsView = null;
      ivSelectView.setOnClickListener(null);
      ivSelectView = null;
      tvToZyView.setOnClickListener(null);
      tvToZyView = null;
      tvToTzView.setOnClickListener(null);
      tvToTzView = null;
      llWithdrawView.setOnClickListener(null);
      llWithdrawView = null;
      llTransferPointsView.setOnClickListener(null);
      llTransferPointsView = null;

      // Nulling the target last marks this unbinder as spent for the guard above.
      this.target = null;
    }
  }
}
