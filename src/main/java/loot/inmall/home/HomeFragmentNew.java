/*
 * Builds the home tab. initView fires one request each for hot search words, the banner,
 * announcements, hot products, merchants and videos, and sets up two product lists that
 * CommonProductList manages. Each answer is parsed with the shared Gson and passed to a fill or
 * init method, which creates rows in code, adds them to a bound container and wires their taps to
 * routes opened through baseStartActivityWith. The twenty-five fixed entry buttons all land in
 * onClick, which either opens a screen or shows a toast. A pull-to-refresh reruns only part of
 * this: the hot search, banner, announcement and product list loads.
 */
package loot.inmall.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.ms.banner.listener.OnBannerClickListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseFragment;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.network.RetrofitConfig;
import loot.inmall.common.network.callback.CommonCallBack;
import loot.inmall.common.utils.DensityUtils;
import loot.inmall.common.utils.DialogUtils;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.home.bean.BannerBean;
import loot.inmall.home.bean.BannerHolder;
import loot.inmall.home.bean.HotSearchBean;
import loot.inmall.home.bean.MerchantBean;
import loot.inmall.home.bean.NewsBean;
import loot.inmall.home.bean.ProductHomeBean;
import loot.inmall.home.bean.VideoProductBean;
import loot.inmall.home.list.CommonProductList;
import loot.inmall.tools.Geter;

/**
 * Home tab fragment. Each section is filled from its own list request, and sections with no data
 * are hidden. Bound views are released by the generated binder's unbind(), which sets every bound
 * field back to null. So answers end with the view: the RequestUtils requests are bound to
 * DESTROY_VIEW, and the Geter answers (bound to the activity) stop when the view is gone.
 */
public class HomeFragmentNew extends BaseFragment {


    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.bn_home_banner)
    Banner     bnHomeBanner;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    /**
     * Reassigned, not appended to, by each announcement answer; it starts as an empty list, so it
     * is non-null before the first answer arrives.
     */
    List<NewsBean.RecordsBean> listMarqueeData = new ArrayList<>();

    @BindView(R.id.ll_hot_search)
    LinearLayout ll_hot_search;

    @BindView(R.id.ll_explode)
    LinearLayout ll_explode;

    @BindView(R.id.explode_root)
    View explode_root;

    @BindView(R.id.merchant_root)
    View merchant_root;

    @BindView(R.id.video_root)
    View video_root;

    @BindView(R.id.new_product_root)
    View new_product_root;

    @BindView(R.id.ll_merchants)
    LinearLayout ll_merchants;

    @BindView(R.id.ll_videos)
    LinearLayout ll_videos;

    @BindView(R.id.ll_main_new_product)
    RecyclerView ll_main_new_product;

    @BindView(R.id.ll_main_recommend_product)
    RecyclerView ll_main_recommend_product;

    /**
     * Both lists are created in initView by the two product area methods. refresh() dereferences
     * both, so it relies on initView having run first.
     */
    CommonProductList productListNew;
    CommonProductList productListRecommend;

    @BindView(R.id.appbar_layout)
    AppBarLayout  appBarLayout;
    @BindView(R.id.nestedView)
    NestedScrollView nestedView;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_new;
    }

    /**
     * initSwipeRefresh runs first, and both product lists are created in this same call, so they
     * exist before any pull can reach refresh(). The six requests are independent, and their
     * answers can arrive in any order.
     */
    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        initSwipeRefresh();
        getHotSearchKeys();
        getBanner();
        getNewsList();
        getExplodeArea();
        getHotMerchant();
        getVideoData();
        initNewProductArea();
        initRecommendProductArea();
    }

    /**
     * The recommend list is built over its bound RecyclerView, and refresh(true) requests the
     * first page. Further pages are requested from the NestedScrollView scroll listener registered
     * below.
     */
    private void initRecommendProductArea() {
        productListRecommend = new CommonProductList((BaseAppCompatActivity) mContext, ll_main_recommend_product, 1);
        productListRecommend.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data is cast to ProductHomeBean records, and the record's id string
                // becomes the id extra on the product detail route.
                ProductHomeBean.RecordsBean item = (ProductHomeBean.RecordsBean) adapter.getData().get(position);
                baseStartActivityWith("/mall/ProductDetailActivity").withString("id", item.getId()).navigation();
            }
        });
        productListRecommend.refresh(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        nestedView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener(){

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires when the scroll position is within 350 px of the bottom. With a 3000 px
                // child in a 1800 px viewport, the threshold is 3000 - 1800 - 350 = 850, so every
                // scroll event at scrollY 850 or above, up to the maximum of 1200, calls
                // onLoadMoreRequested again.
                if (scrollY >= (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 350)) {
                    //加载更多
                    productListRecommend.onLoadMoreRequested();
                }
            }
        });
    }

    /**
     * Same click routing as the recommend list, but nothing in this file asks this list for more
     * pages.
     */
    private void initNewProductArea() {
        productListNew = new CommonProductList((BaseAppCompatActivity) mContext, ll_main_new_product, 0);
        productListNew.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductHomeBean.RecordsBean item = (ProductHomeBean.RecordsBean) adapter.getData().get(position);
                baseStartActivityWith("/mall/ProductDetailActivity").withString("id", item.getId()).navigation();
            }
        });
        productListNew.refresh(true);
    }

    private void getVideoData() {
        // The anonymous Geter is not stored. Its overrides supply the path, the paging parameters
        // (first page, two videos) and the handling of a successful body.
        new Geter((BaseAppCompatActivity) mContext, false) {
            @Override
            protected String fillUrl() {
                return "/api/product-video/list";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("currentPage", "1");
                map.put("pageSize", "2");
                return map;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // super.disposeSuccess still runs for a fragment whose view is gone; only the
                // parsing and the filling are skipped.
                if (getView() == null) return;
                VideoProductBean bean = RequestUtils.getGson().fromJson(result, VideoProductBean.class);
                fillVideo(bean.getRecords());
            }
        };
    }

    /**
     * An empty list hides video_root, and nothing in this file makes it visible again. Cards are
     * appended to ll_videos without clearing it, and this method is reached only through
     * getVideoData, which initView calls once and refresh() does not call.
     */
    private void fillVideo(List<VideoProductBean.RecordsBean> records) {
        if (records.size() == 0) {
            video_root.setVisibility(View.GONE);
        }
        for (VideoProductBean.RecordsBean recordsBean : records) {
            // Inflated with a null parent, so the item's root layout params are built in code and
            // passed to addView.
            LinearLayout ll_video = (LinearLayout) View.inflate(mContext, R.layout.item_home_ll_video, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Weight 1 with WRAP_CONTENT shares the spare width equally between the cards, and
            // each side gets a 10 dp margin converted to pixels.
            params.weight = 1;
            params.gravity = Gravity.CENTER;
            params.leftMargin = DensityUtils.dip2px(mContext, 10);
            params.rightMargin = DensityUtils.dip2px(mContext, 10);

            ll_video.setOrientation(LinearLayout.VERTICAL);
            ImageView iv_1 = ll_video.findViewById(R.id.iv_1);
            TextView title = ll_video.findViewById(R.id.tv_video_title1);
            // The cover path always gets the fixed media host prepended, unlike fillExplode, which
            // uses a cover that already begins with http as it is.
            GlideUtils.getInstance().displayImage(mContext, "https://media.example" + recordsBean.getVideoCoverUrl(), iv_1);
            title.setText(recordsBean.getSellerName());

            // The player route receives the video id, the numeric id and the whole record as a
            // Parcelable, which requires VideoProductBean.RecordsBean to remain Parcelable.
            ll_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((BaseAppCompatActivity) mContext).baseStartActivityWith("/mall/AlivcPlayerActivityMy").withString("videoId", recordsBean.getVideoId()).withInt("id", recordsBean.getId()).withParcelable("videoBean", recordsBean).navigation();
                }
            });

            ll_videos.addView(ll_video, params);
        }
    }

    private void getHotMerchant() {
        // Asks for the first page of sellers, three of them.
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected String fillUrl() {
                return "/api/seller/list";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("currentPage", "1");
                map.put("pageSize", "3");
                return map;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                if (getView() == null) return;
                MerchantBean bean = RequestUtils.getGson().fromJson(result, MerchantBean.class);
                fillMerchant(bean.getRecords());
            }

        };
    }

    /**
     * Same shape as fillVideo, but the image and the name are taken by child index 0 and 1 of the
     * inflated layout. Reordering that layout's children would make these casts fail.
     */
    private void fillMerchant(List<MerchantBean.RecordsBean> records) {
        if (records.size() == 0) {
            merchant_root.setVisibility(View.GONE);
        }
        for (MerchantBean.RecordsBean recordsBean : records) {
            LinearLayout ll_merchant = (LinearLayout) View.inflate(mContext, R.layout.home_item_ll_merchant, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            params.gravity = Gravity.CENTER;
            ll_merchant.setOrientation(LinearLayout.VERTICAL);
            ImageView imageView = (ImageView) ll_merchant.getChildAt(0);
            TextView textView = (TextView) ll_merchant.getChildAt(1);
            GlideUtils.getInstance().displayCircleImage(mContext, "https://media.example" + recordsBean.getHeadImg(), imageView);
            textView.setText(recordsBean.getName());
            ll_merchant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The merchant screen gets the seller id as an int plus the whole record,
                    // which therefore must stay Parcelable.
                    baseStartActivityWith("/mall/MerchantDetailActivity")
                            .withInt("sellerId", recordsBean.getId())
                            .withParcelable("merchant", recordsBean)
                            .navigation();
                }
            });
            ll_merchants.addView(ll_merchant, params);
        }
    }

    /**
     * First page of products, three of them, filtered with isHot set to true, for the hot product
     * strip.
     */
    private void getExplodeArea() {
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected String fillUrl() {
                return "/api/product/list";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("currentPage", "1");
                map.put("pageSize", "3");
                map.put("isHot", "true");
                return map;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                if (getView() == null) return;
                ProductHomeBean bean = RequestUtils.getGson().fromJson(result, ProductHomeBean.class);
                fillExplode(bean.getRecords());
            }

        };
    }

    /**
     * Each product becomes a 90 dp square image with weight 1. A cover beginning with http is
     * loaded as it is, any other gets the media host in front, and a null cover throws at
     * startsWith.
     */
    private void fillExplode(List<ProductHomeBean.RecordsBean> records) {
        if (records.size() == 0) {
            explode_root.setVisibility(View.GONE);
        }
        for (ProductHomeBean.RecordsBean recordsBean : records) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            // These override the WRAP_CONTENT values passed to the constructor, so only the weight
            // and the fixed 90 dp size take effect.
            params.height = DensityUtils.dip2px(mContext, 90);
            params.width = DensityUtils.dip2px(mContext, 90);
            if (recordsBean.getCoverUrl().startsWith("http")) {
                GlideUtils.getInstance().displayCurrencyImage(mContext, recordsBean.getCoverUrl(), imageView);
            } else {
                GlideUtils.getInstance().displayCurrencyImage(mContext, "https://media.example" + recordsBean.getCoverUrl(), imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baseStartActivityWith("/mall/ProductDetailActivity").withString("id", recordsBean.getId()).navigation();
                }
            });
            ll_explode.addView(imageView, params);
        }
    }

    /**
     * First page of hot search words, three of them.
     */
    private void getHotSearchKeys() {
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected String fillUrl() {
                return "/api/hot-search/list";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("currentPage", "1");
                map.put("pageSize", "3");
                return map;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                if (getView() == null) return;
                HotSearchBean bean = RequestUtils.getGson().fromJson(result, HotSearchBean.class);
                fillHotSearch(bean);
            }

        };
    }

    /**
     * Unlike the other fills, this one sets visibility both ways and clears old chips. refresh()
     * calls getHotSearchKeys again, so without removeAllViews each pull would append another set
     * of chips.
     */
    private void fillHotSearch(HotSearchBean bean) {
        List<HotSearchBean.RecordsBean> records = bean.getRecords();
        if (records.size() == 0) {
            ll_hot_search.setVisibility(View.GONE);
        } else {
            ll_hot_search.setVisibility(View.VISIBLE);
        }
        if (ll_hot_search.getChildCount() > 0) {
            ll_hot_search.removeAllViews();
        }
        for (HotSearchBean.RecordsBean recordsBean : records) {
            // Each keyword becomes a chip styled in code: 15 dp by 5 dp padding, 12 sp text in
            // colorWhiteMain, the bubble background, and a 10 dp left margin.
            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = DensityUtils.dip2px(mContext, 10);
            textView.setPadding(DensityUtils.dip2px(mContext, 15), DensityUtils.dip2px(mContext, 5), DensityUtils.dip2px(mContext, 15), DensityUtils.dip2px(mContext, 5));
            textView.setTextColor(mContext.getResources().getColor(R.color.colorWhiteMain));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_buble_circle));
            textView.setText(recordsBean.getKeywords());
            // The tapped keyword is passed to the search screen as the hotSearchKey extra.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baseStartActivityWith("/mall/SearchActivity").withString("hotSearchKey", recordsBean.getKeywords()).navigation();
                }
            });
            ll_hot_search.addView(textView, params);
        }
    }


    /**
     * Reached from getBanner's success handler. If the banner field is null, a toast is shown and
     * the banner is left untouched.
     */
    private void initBanner(BannerBean bean) {
        if (bnHomeBanner == null) {
            showToast("视图未初始化");
            return;
        }
        bnHomeBanner
                //是否自动轮播
                .setAutoPlay(true)
                //设置图片资源:url或drawable
                .setPages(bean.getRecords(), new BannerHolder())
                //设置banner动画效果
                .setBannerStyle(1)
                .setBannerAnimation(Transformer.Scale)
                .setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(List data, int position) {
                        // data is the list handed to setPages, so each element is a BannerBean
                        // record.
                        BannerBean.RecordsBean recordsBean = (BannerBean.RecordsBean) data.get(position);
                        String jumpUrl = recordsBean.getJumpUrl();
                        if (TextUtils.isEmpty(jumpUrl)) {
                            return;
                        }
                        // Navigation errors are caught, so an unusable jumpUrl produces a toast
                        // instead of an exception escaping the click handler.
                        try {
                            // A jumpUrl containing http anywhere opens the web page loader, with
                            // the record's remark as the title. Anything else is treated as a
                            // product id, so a jumpUrl of 42 opens product detail for id 42.
                            if (jumpUrl.contains("http")) {
                                baseStartActivityWith("/common/WebPageLoading")
                                        .withString("url", "" + jumpUrl)
                                        .withString("title", recordsBean.getRemark())
                                        .navigation();
                            } else {
                                baseStartActivityWith("/mall/ProductDetailActivity").withString("id", jumpUrl).navigation();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("jumpUrl不合法");
                        }
                    }
                })
                //banner设置方法全部调用完毕时最后调用
                .start();
        bnHomeBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Applied after start(), to the banner that is already running.
        bnHomeBanner.setDelayTime(5000);
        bnHomeBanner.setIndicatorGravity(6);
    }


    /**
     * Shows the loading dialog before the request is built; each of the four callbacks below
     * dismisses it.
     */
    private void getBanner() {
        DialogUtils.showDialogLoading(mContext);
        // The subscription is disposed when the fragment's view is destroyed, so none of these
        // callbacks run after unbind; onStopRefresh then dismisses the dialog.
        RequestUtils.get().url("/api/banner/list")
                .build()
                .compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String errorMessage) {
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onSuccess(String result) {
                        // The banner is parsed and configured before the dialog is dismissed, so
                        // the dialog stays up while initBanner runs.
                        BannerBean bean = RequestUtils.getGson().fromJson(result, BannerBean.class);
                        initBanner(bean);
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onCallBackError(Throwable throwable) {
                        // The failure path also clears the refresh spinner and reports the
                        // throwable, then dismisses the dialog.
                        swipeRefresh.setRefreshing(false);
                        showMsg(throwable);
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onStopRefresh() {
                        DialogUtils.dismissDialogLoading();
                    }
                });
    }

    /**
     * Requests ten announcements. No dialog is shown here, yet every callback path still calls
     * dismissDialogLoading, like getBanner, which does show one.
     */
    private void getNewsList() {
        RequestUtils.get().url("/api/announce/list")
                .addParams("currentPage", "1")
                .addParams("pageSize", "10")
                .build()
                .compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String errorMessage) {
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onSuccess(String result) {
                        NewsBean bean = RequestUtils.getGson().fromJson(result, NewsBean.class);
                        // The field is replaced by the new list rather than merged with the old
                        // one.
                        listMarqueeData = bean.getRecords();
                        initMarqueeView();
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onCallBackError(Throwable throwable) {
                        swipeRefresh.setRefreshing(false);
                        showMsg(throwable);
                        DialogUtils.dismissDialogLoading();
                    }
                });
    }

    /**
     * Starts the marquee with the full record list. A tapped item is read back by position from
     * marqueeView.getMessages(), and the cast assumes that list yields the NewsBean records given
     * to startWithList.
     */
    private void initMarqueeView() {
        marqueeView.startWithList(listMarqueeData);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                NewsBean.RecordsBean recordsBean = (NewsBean.RecordsBean) marqueeView.getMessages().get(position);
                // The article URL is RetrofitConfig.newsUrl with the record id appended directly;
                // no separator is added here.
                baseStartActivityWith("/common/WebPageLoading").withString("url", RetrofitConfig.newsUrl + recordsBean.getId()).withString("title", "文章详情").navigation();

            }
        });

    }


    @Override
    protected void initData() {

    }




    /**
     * Every id listed here has a case in the switch below. An id added here without a case would
     * still be bound and debounced, but a tap on it would do nothing.
     */
    @OnClick({
            R.id.rl_search,
            R.id.ll_new_products, R.id.ll_point_cost, R.id.ll_contribute_rank, R.id.ll_source, R.id.ll_heart_do,
            R.id.ll_limit1, R.id.ll_limit2, R.id.ll_limit3, R.id.ll_limit4,
            R.id.ll_tuan1, R.id.ll_tuan2, R.id.ll_tuan3,
            R.id.iv_zhe1, R.id.iv_zhe2, R.id.iv_zhe3, R.id.iv_zhe4,
            R.id.iv_exchange,
            R.id.tv_more_announcement,
            R.id.tv_more_explode,
            R.id.ll_points_area_again,
            R.id.ll_daily_area,
            R.id.iv_merchant,
            R.id.tv_more_video,
            R.id.tv_more_new_product,
    })
    public void onClick(View view) {
        // Fourteen ids share the toast case. The typed list entries differ only in the int passed
        // to jumpListWithType.
        switch (view.getId()) {
            case R.id.iv_merchant:
                baseStartActivity("/mall/MerchantActivity");
                //全部商家
                break;
            case R.id.rl_search:
                baseStartActivity("/mall/SearchActivity");
                break;
            // The new-products entry and its more link both pass type 1.
            case R.id.ll_new_products:
            case R.id.tv_more_new_product:
                jumpListWithType(1);
                break;
            case R.id.ll_heart_do:
            case R.id.ll_limit1:
            case R.id.ll_limit2:
            case R.id.ll_limit3:
            case R.id.ll_limit4:
            case R.id.ll_tuan1:
            case R.id.ll_tuan2:
            case R.id.ll_tuan3:
            case R.id.iv_zhe1:
            case R.id.iv_zhe2:
            case R.id.iv_zhe3:
            case R.id.iv_zhe4:
            case R.id.iv_exchange:
            case R.id.ll_source:
                showToast("敬请期待");
                break;
            case R.id.tv_more_announcement:
                baseStartActivity("/mall/NewsListActivity");
                break;

            // Type values used: 0 from point cost, 1 from new products, 2 from contribute rank, 3
            // from the more-hot-products link, 4 from points area again, 5 from daily area.
            case R.id.ll_point_cost:
                jumpListWithType(0);
                //积分专区
                break;
            case R.id.ll_contribute_rank:
                jumpListWithType(2);
                break;
            case R.id.tv_more_explode:
                jumpListWithType(3);
                break;
            case R.id.ll_points_area_again:
                jumpListWithType(4);
                break;
            case R.id.ll_daily_area:
                jumpListWithType(5);
                break;
            case R.id.tv_more_video:
                baseStartActivityWith("/mall/VideoListActivity").navigation();
                break;

        }

    }

    /**
     * Every typed entry opens the same list screen, distinguished only by the int extra named
     * type.
     */
    private void jumpListWithType(int productType) {
        baseStartActivityWith("/mall/ExchangeProductListActivity").withInt("type", productType).navigation();
    }

    private void initSwipeRefresh() {
        //设置刷新时动画的颜色，可以设置4个
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        // Scaling is on, and the spinner travels from -20 px to 100 px measured from the top of
        // the layout.
        swipeRefresh.setProgressViewOffset(true, -20, 100);
        // 设置下拉刷新监听器
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // setRefreshing(false) runs right after the requests are started, not when they
                // finish, so the spinner disappears immediately. Only a banner or announcement
                // failure calls it again.
                refresh();
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Reloads only the hot search words, banner, announcements and both product lists; the hot
     * product, merchant and video sections keep what initView loaded. The banner reload shows the
     * loading dialog again.
     */
    private void refresh() {
        getHotSearchKeys();
        getBanner();
        getNewsList();
        productListNew.refresh(true);
        productListRecommend.refresh(true);
    }
}
