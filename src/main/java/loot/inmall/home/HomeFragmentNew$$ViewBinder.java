/*
 * Binds the home fragment's views when bind runs and releases them in unbind. bind passes the
 * finder, target and source to InnerUnbinder, whose constructor looks up fifteen views into the
 * fragment's own fields. It then fetches twenty-five more views and gives each a debounced click
 * listener that forwards to the fragment's single onClick. Those click views are kept in this
 * object's fields because the fragment holds no reference to them, and unbind needs them to detach
 * the listeners. Calls must come in order: bind once, then unbind once; a second unbind throws.
 */
package loot.inmall.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.banner.Banner;
import com.sunfusheng.marqueeview.MarqueeView;

import loot.inmall.R;

/**
 * T is bounded by HomeFragmentNew so the constructor can assign its package-private fields
 * directly, which is only possible because this class sits in the same package as the fragment.
 */
public class HomeFragmentNew$$ViewBinder<T extends HomeFragmentNew> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookup and listener work happens inside the InnerUnbinder constructor; the returned
    // object is what the caller must keep in order to undo the bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind. The target field also serves
   * as the bound or cleared flag: unbind checks it first and sets it to null last.
   */
  protected static class InnerUnbinder<T extends HomeFragmentNew> implements Unbinder {
    protected T target;

    /**
     * One field per clickable view from here down. The fragment declares no field for these views,
     * so without them unbind could not reach the views to remove their listeners.
     */
    private View rlSearchView;

    private View llNewProductsView;

    private View llPointCostView;

    private View llContributeRankView;

    private View llSourceView;

    private View llHeartDoView;

    private View llLimit1View;

    private View llLimit2View;

    private View llLimit3View;

    private View llLimit4View;

    private View llTuan1View;

    private View llTuan2View;

    private View llTuan3View;

    private View ivZhe1View;

    private View ivZhe2View;

    private View ivZhe3View;

    private View ivZhe4View;

    private View ivExchangeView;

    private View tvMoreAnnouncementView;

    private View tvMoreExplodeView;

    private View llPointsAreaAgainView;

    private View llDailyAreaView;

    private View ivMerchantView;

    private View tvMoreVideoView;

    private View tvMoreNewProductView;

    /**
     * Looks up the fragment's view fields first and then the click targets. A required id missing
     * from source makes the finder throw at that lookup, and any fields assigned before it stay
     * assigned on the fragment.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused as a scratch holder for each click target before the view is copied into its own
      // field.
      View view;
      // The quoted text only names the field in the error the finder raises when the id is absent
      // or the view is not of the given class; it plays no part in a successful lookup.
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
      target.bnHomeBanner = finder.findRequiredViewAsType(source, R.id.bn_home_banner, "field 'bnHomeBanner'", Banner.class);
      target.ll_hot_search = finder.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'll_hot_search'", LinearLayout.class);
      target.ll_explode = finder.findRequiredViewAsType(source, R.id.ll_explode, "field 'll_explode'", LinearLayout.class);
      // These four roots are declared on the fragment as plain View, so the untyped lookup is used
      // and no class is checked.
      target.explode_root = finder.findRequiredView(source, R.id.explode_root, "field 'explode_root'");
      target.merchant_root = finder.findRequiredView(source, R.id.merchant_root, "field 'merchant_root'");
      target.video_root = finder.findRequiredView(source, R.id.video_root, "field 'video_root'");
      target.new_product_root = finder.findRequiredView(source, R.id.new_product_root, "field 'new_product_root'");
      target.ll_merchants = finder.findRequiredViewAsType(source, R.id.ll_merchants, "field 'll_merchants'", LinearLayout.class);
      target.ll_videos = finder.findRequiredViewAsType(source, R.id.ll_videos, "field 'll_videos'", LinearLayout.class);
      target.ll_main_new_product = finder.findRequiredViewAsType(source, R.id.ll_main_new_product, "field 'll_main_new_product'", RecyclerView.class);
      target.ll_main_recommend_product = finder.findRequiredViewAsType(source, R.id.ll_main_recommend_product, "field 'll_main_recommend_product'", RecyclerView.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.marqueeView = finder.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
      target.nestedView = finder.findRequiredViewAsType(source, R.id.nestedView, "field 'nestedView'", NestedScrollView.class);
      // For click targets the description names the method rather than a field, since the view is
      // stored only here and not on the fragment.
      view = finder.findRequiredView(source, R.id.rl_search, "method 'onClick'");
      rlSearchView = view;
      // The debouncing listener drops a click that arrives while an earlier one is still being
      // handled, so a fast double tap reaches onClick once; doClick receives the tapped view, and
      // onClick switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every click target forwards to this same method, so what a tap does depends only on
          // the matching id case in the fragment's onClick.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_new_products, "method 'onClick'");
      llNewProductsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_point_cost, "method 'onClick'");
      llPointCostView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_contribute_rank, "method 'onClick'");
      llContributeRankView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_source, "method 'onClick'");
      llSourceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_heart_do, "method 'onClick'");
      llHeartDoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The four limit views, three tuan views and four zhe views repeat this pattern; in the
      // fragment their ids all fall into one shared toast case.
      view = finder.findRequiredView(source, R.id.ll_limit1, "method 'onClick'");
      llLimit1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_limit2, "method 'onClick'");
      llLimit2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_limit3, "method 'onClick'");
      llLimit3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_limit4, "method 'onClick'");
      llLimit4View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tuan1, "method 'onClick'");
      llTuan1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tuan2, "method 'onClick'");
      llTuan2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tuan3, "method 'onClick'");
      llTuan3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_zhe1, "method 'onClick'");
      ivZhe1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_zhe2, "method 'onClick'");
      ivZhe2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_zhe3, "method 'onClick'");
      ivZhe3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_zhe4, "method 'onClick'");
      ivZhe4View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_exchange, "method 'onClick'");
      ivExchangeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_announcement, "method 'onClick'");
      tvMoreAnnouncementView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_explode, "method 'onClick'");
      tvMoreExplodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_points_area_again, "method 'onClick'");
      llPointsAreaAgainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_daily_area, "method 'onClick'");
      llDailyAreaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_merchant, "method 'onClick'");
      ivMerchantView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_video, "method 'onClick'");
      tvMoreVideoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Last click target. A new clickable view needs a field above, a block like this one, a
      // matching release pair in unbind, and a case in the fragment's onClick before a tap does
      // anything.
      view = finder.findRequiredView(source, R.id.tv_more_new_product, "method 'onClick'");
      tvMoreNewProductView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Reverses the constructor. The target is read into a local first, so the null check and every
     * field clear below use the same reference.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws here, instead of dereferencing view
      // fields that were nulled on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fragment's fields lets the view tree be collected while the fragment object
      // lives on; from this point the fragment's own code sees null in every one of these fields.
      target.swipeRefresh = null;
      target.bnHomeBanner = null;
      target.ll_hot_search = null;
      target.ll_explode = null;
      target.explode_root = null;
      target.merchant_root = null;
      target.video_root = null;
      target.new_product_root = null;
      target.ll_merchants = null;
      target.ll_videos = null;
      target.ll_main_new_product = null;
      target.ll_main_recommend_product = null;
      target.appBarLayout = null;
      target.marqueeView = null;
      target.nestedView = null;

      // Each listener is removed before its view reference is dropped, because the anonymous
      // listener captures target and would otherwise keep it reachable from the view. These calls
      // assume the constructor completed, so every click view field is non-null.
      rlSearchView.setOnClickListener(null);
      rlSearchView = null;
      llNewProductsView.setOnClickListener(null);
      llNewProductsView = null;
      llPointCostView.setOnClickListener(null);
      llPointCostView = null;
      llContributeRankView.setOnClickListener(null);
      llContributeRankView = null;
      llSourceView.setOnClickListener(null);
      llSourceView = null;
      llHeartDoView.setOnClickListener(null);
      llHeartDoView = null;
      llLimit1View.setOnClickListener(null);
      llLimit1View = null;
      llLimit2View.setOnClickListener(null);
      llLimit2View = null;
      llLimit3View.setOnClickListener(null);
      llLimit3View = null;
      llLimit4View.setOnClickListener(null);
      llLimit4View = null;
      llTuan1View.setOnClickListener(null);
      llTuan1View = null;
      llTuan2View.setOnClickListener(null);
      llTuan2View = null;
      llTuan3View.setOnClickListener(null);
      llTuan3View = null;
      ivZhe1View.setOnClickListener(null);
      ivZhe1View = null;
      ivZhe2View.setOnClickListener(null);
      ivZhe2View = null;
      ivZhe3View.setOnClickListener(null);
      ivZhe3View = null;
      ivZhe4View.setOnClickListener(null);
      ivZhe4View = null;
      ivExchangeView.setOnClickListener(null);
      ivExchangeView = null;
      tvMoreAnnouncementView.setOnClickListener(null);
      tvMoreAnnouncementView = null;
      tvMoreExplodeView.setOnClickListener(null);
      tvMoreExplodeView = null;
      llPointsAreaAgainView.setOnClickListener(null);
      llPointsAreaAgainView = null;
      llDailyAreaView.setOnClickListener(null);
      llDailyAreaView = null;
      ivMerchantView.setOnClickListener(null);
      ivMerchantView = null;
      tvMoreVideoView.setOnClickListener(null);
      tvMoreVideoView = null;
      tvMoreNewProductView.setOnClickListener(null);
      tvMoreNewProductView = null;

      // Set last; this null is what the check at the top of unbind tests on any later call.
      this.target = null;
    }
  }
}
