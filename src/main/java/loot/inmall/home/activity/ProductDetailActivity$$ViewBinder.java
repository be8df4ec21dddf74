/*
 * Butter Knife binder for ProductDetailActivity. bind creates an InnerUnbinder, and its
 * constructor does all the work: it looks up each view by resource id in source, writes the view
 * into the activity's fields, and attaches click listeners that all route to the activity's single
 * onClick. The unbinder keeps its own references to the clicked views so that unbind can later
 * detach those listeners and null both the activity fields and its own references. bind must run
 * after the layout is inflated, and unbind may be called only once per bind.
 */
package loot.inmall.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import loot.inmall.R;

/**
 * Generic over the activity class and any subclass, so binding a subclass still fills these
 * inherited fields.
 */
public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen inside the InnerUnbinder constructor, so a missing required view fails
    // here, before any unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Being protected and static, it can be extended from a subclass binder and holds no reference
   * to the enclosing binder.
   */
  protected static class InnerUnbinder<T extends ProductDetailActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that as its already-cleared check.
     */
    protected T target;

    /**
     * Each of these fields holds one view that got a click listener, thirteen in all, seven of
     * which have no activity field, so that unbind can remove every listener; views without
     * listeners need only their activity field nulled.
     */
    private View tvAddView;

    private View tvBuyView;

    private View tvStartPtView;

    private View tvStartJtView;

    private View ivCarView;

    private View ivShareView;

    private View ivBackView;

    private View ivBack2View;

    private View tvConsultView;

    private View tvUploadView;

    private View llCourseShareView;

    private View llReviewView;

    private View tvBuyCourseView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType finds the view by id and casts it to the given class; the quoted
      // text names the field in the exception raised when the view is absent or of the wrong type.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout_2 = finder.findRequiredViewAsType(source, R.id.tl_2, "field 'tabLayout_2'", SlidingTabLayout.class);
      // Scratch variable reused for every view that needs a listener, with or without an activity
      // field.
      View view;
      // Found once as a plain View, then cast for the typed field and kept untyped for the
      // listener, so one lookup serves both bindings.
      view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
      target.tv_add = finder.castView(view, R.id.tv_add, "field 'tv_add'");
      tvAddView = view;
      // The debouncing listener drops rapid repeat clicks before forwarding, and every listener in
      // this constructor forwards to the same target.onClick, which dispatches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
      target.tv_buy = finder.castView(view, R.id.tv_buy, "field 'tv_buy'");
      tvBuyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_start_pt, "field 'tv_start_pt' and method 'onClick'");
      target.tv_start_pt = finder.castView(view, R.id.tv_start_pt, "field 'tv_start_pt'");
      tvStartPtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_start_jt, "field 'tv_start_jt' and method 'onClick'");
      target.tv_start_jt = finder.castView(view, R.id.tv_start_jt, "field 'tv_start_jt'");
      tvStartJtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views with no click handling are bound by type only and get no entry in the unbinder's own
      // fields.
      target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
      target.ll_jt = finder.findRequiredViewAsType(source, R.id.ll_jt, "field 'll_jt'", LinearLayout.class);
      target.tv_empty_msg = finder.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tv_empty_msg'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_car, "field 'iv_car' and method 'onClick'");
      target.iv_car = finder.castView(view, R.id.iv_car, "field 'iv_car'");
      ivCarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
      target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
      ivShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_global = finder.findRequiredViewAsType(source, R.id.iv_global, "field 'iv_global'", ImageView.class);
      target.ll_bottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
      target.ll_course = finder.findRequiredViewAsType(source, R.id.ll_course, "field 'll_course'", LinearLayout.class);
      target.ll_bottom_big = finder.findRequiredViewAsType(source, R.id.ll_bottom_big, "field 'll_bottom_big'", LinearLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
      target.viewPagerBanner = finder.findRequiredViewAsType(source, R.id.viewPagerBanner, "field 'viewPagerBanner'", ViewPager.class);
      target.rl_vp = finder.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
      // From here on the views have a click binding but no field in the activity, so only the
      // listener and the unbinder's reference are set; a missing view still throws.
      view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      ivBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_back2, "method 'onClick'");
      ivBack2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_consult, "method 'onClick'");
      tvConsultView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_upload, "method 'onClick'");
      tvUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_course_share, "method 'onClick'");
      llCourseShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_review, "method 'onClick'");
      llReviewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_buy_course, "method 'onClick'");
      tvBuyCourseView = view;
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
      // A second call finds target null and throws, so each bind pairs with exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling these fields drops the activity's hold on the view tree; activity code that
      // touches them after unbind sees null.
      target.viewPager = null;
      target.tabLayout_2 = null;
      target.tv_add = null;
      target.tv_buy = null;
      target.tv_start_pt = null;
      target.tv_start_jt = null;
      target.ll_empty = null;
      target.ll_jt = null;
      target.tv_empty_msg = null;
      target.iv_car = null;
      target.iv_share = null;
      target.iv_global = null;
      target.ll_bottom = null;
      target.ll_course = null;
      target.ll_bottom_big = null;
      target.appBarLayout = null;
      target.viewPagerBanner = null;
      target.rl_vp = null;

      // Each listener closes over target, so removing it keeps a view that outlives the activity
      // from keeping the activity reachable.
      tvAddView.setOnClickListener(null);
      tvAddView = null;
      tvBuyView.setOnClickListener(null);
      tvBuyView = null;
      tvStartPtView.setOnClickListener(null);
      tvStartPtView = null;
      tvStartJtView.setOnClickListener(null);
      tvStartJtView = null;
      ivCarView.setOnClickListener(null);
      ivCarView = null;
      ivShareView.setOnClickListener(null);
      ivShareView = null;
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      ivBack2View.setOnClickListener(null);
      ivBack2View = null;
      tvConsultView.setOnClickListener(null);
      tvConsultView = null;
      tvUploadView.setOnClickListener(null);
      tvUploadView = null;
      llCourseShareView.setOnClickListener(null);
      llCourseShareView = null;
      llReviewView.setOnClickListener(null);
      llReviewView = null;
      tvBuyCourseView.setOnClickListener(null);
      tvBuyCourseView = null;

      // Cleared last, which makes the guard above fire on any later call.
      this.target = null;
    }
  }
}
