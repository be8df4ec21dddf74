/*
 * Builds the mall home screen. initView inflates a header into ll_head holding two banners, fixed
 * ad images, an icon grid, an announcement marquee and shortcut entries. It then starts separate
 * requests for banners, activity ads, top-level categories, announcements and the icon grid, and
 * each response fills only its own section. The first category response builds a ViewPager of
 * product-list tabs; later category responses only refresh the current tab. Pull-to-refresh and an
 * EventBus event of type 1700 re-request banners, activity ads and categories. Taps on the header,
 * grid icons, banners and toolbar buttons open other screens by path string, or a web page screen
 * through jumpWebUrl.
 */
package loot.inmall.home;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.ms.banner.listener.OnBannerClickListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.MainActivity;
import loot.inmall.R;
import loot.inmall.common.adapter.CommonAdapter;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseFragment;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.network.RetrofitConfig;
import loot.inmall.common.network.callback.CommonCallBack;
import loot.inmall.common.utils.DensityUtils;
import loot.inmall.common.utils.DialogUtils;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.MPermissionUtils;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.common.utils.SharedPreferencesUtils;
import loot.inmall.common.utils.SpacesItemDecoration;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.home.adapter.MyPagerAdapter2;
import loot.inmall.home.bean.ActivityBannerBean;
import loot.inmall.home.bean.BannerBean;
import loot.inmall.home.bean.BannerHolder;
import loot.inmall.home.bean.CategoryOneBean;
import loot.inmall.home.bean.MerchantBean;
import loot.inmall.home.bean.NewsBean;
import loot.inmall.home.bean.ProductHomeBean;
import loot.inmall.home.fragment.tab.ProductListTabFragment;
import loot.inmall.home.widge.MyBanner;
import loot.inmall.my.order.ScanActivity;
import loot.inmall.sort.bean.CategoryBean01;
import loot.inmall.tools.Geter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentNew2 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;
    protected ArrayList<Fragment> mFragmentList = new ArrayList<>();
    //    第二个轮播
    Banner bnHomeBanner2;

    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.sw_refresh)
    public SwipeRefreshLayout swRrefresh;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    /**
     * Holds the latest icon-grid response and is replaced on each success.
     */
    private CategoryOneBean categoryOneBean;
    /**
     * Stays null until the first grid response and serves as the marker that rv_grid has already
     * been configured.
     */
    CommonAdapter commonAdapter;
    /**
     * Top banner; its isSlip state decides whether app bar offset changes may toggle the swipe
     * refresh.
     */
    MyBanner banner;
    LinearLayout ll_merchants;//商家入驻
    /**
     * Hidden by fillExplode when the hot-product list comes back empty.
     */
    View explode_root;
    /**
     * fillFixPicData maps ad locations "1" to "4" onto iv_fix1 to iv_fix4.
     */
    ImageView iv_fix0, iv_fix1, iv_fix2, iv_fix3, iv_fix4;
    LinearLayout ll_explode;//爆款区域商品
    LinearLayout ll_videos;
    View video_root;
    RecyclerView rv_grid;
    LinearLayout ll_dynamic, ll_dynamic1, ll_dynamic2;
    private MarqueeView marqueeView;
    /**
     * Replaced, not appended to, by each announcement response.
     */
    List<NewsBean.RecordsBean> listMarqueeData = new ArrayList<>();
    /**
     * Stays null until the first category response; getCategory01Data uses it to choose between
     * building the pager and refreshing the current tab.
     */
    protected MyPagerAdapter2 pagerAdapter;

    /**
     * fillHeadView must run first because it assigns banner, bnHomeBanner2, rv_grid, marqueeView
     * and the other header fields that the next call and every response callback use.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // The header fills the parent's width and takes only the height its content needs.
        ll_head.addView(fillHeadView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        banner.setSwipeRefreshLayout(swRrefresh);
        getBanner();
        getActivityBanner();
        getCategory01Data();
        getNewsList();
        getGridIconHome();
    }

    /**
     * Requests the first page of up to 10 home icons with isAdvice set to false and passes the
     * records to initGridIconMenu.
     */
    private void getGridIconHome() {
        new Geter((BaseAppCompatActivity) mContext) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                // Parameters travel as strings, so the int and boolean values are turned into text
                // by concatenating "".
                map.put("currentPage", 1 + "");
                map.put("pageSize", 10 + "");
                map.put("isAdvice", false + "");
                return map;
            }

            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                categoryOneBean = RequestUtils.getGson().fromJson(s, CategoryOneBean.class);
                initGridIconMenu(categoryOneBean.getRecords());
            }

            @Override
            protected String fillUrl() {
                return "/api/home-icon/list";
            }
        };
    }


    /**
     * The first call builds the adapter, layout manager, spacing decoration and click listener.
     * Later calls only swap the data, so the decoration is never added twice, which would stack
     * the spacing.
     */
    private void initGridIconMenu(List<CategoryOneBean.RecordsBean> list) {
        if (commonAdapter == null) {
            commonAdapter = new CommonAdapter<CategoryOneBean.RecordsBean>(R.layout.item_home_icon, list) {
                @Override
                protected void convert(BaseViewHolder helper, CategoryOneBean.RecordsBean item) {
                    ImageView iv_pic = helper.getView(R.id.iv_pic);
                    // An image path that does not start with "http" is treated as relative and
                    // prefixed with a fixed image host.
                    if (item.getImgUrl().startsWith("http")) {
                        GlideUtils.getInstance().displayImage(mContext, item.getImgUrl(), iv_pic);
                    } else {
                        GlideUtils.getInstance().displayImage(mContext, "https://cdn.example" + item.getImgUrl(), iv_pic);
                    }
                    // Concatenating "" turns a null title into the text "null" instead of passing
                    // null to setText.
                    helper.setText(R.id.tv_title, item.getTitle() + "");
                }
            };
            commonAdapter.bindToRecyclerView(rv_grid);
            commonAdapter.setEnableLoadMore(false);
            // The empty layout is shown whenever the list has no records.
            commonAdapter.setEmptyView(View.inflate(mContext, R.layout.empty_view_no_data, null));
            rv_grid.setAdapter(commonAdapter);
            // The grid has 4 columns; spanCount below must stay equal to this value.
            GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 4);
            rv_grid.setLayoutManager(mLayoutManager);
            int spanCount = 4;//列数
            // The decoration gets the column count and 10 dp of spacing converted to pixels.
            rv_grid.addItemDecoration(new SpacesItemDecoration(spanCount, DensityUtils.dp2px(mContext, 10), 786));
            // The record's type selects the action and params carries its argument. A bad
            // argument, such as a type 2 record whose params are "12a", makes Integer.parseInt
            // throw; the catch below shows the exception message in a toast.
            commonAdapter.setOnItemClickListener((adapter, view, position) -> {
                CategoryOneBean.RecordsBean recordsBean = (CategoryOneBean.RecordsBean) adapter.getData().get(position);
                int type = recordsBean.getType();
                String params = recordsBean.getParams();
                try {
                    // Types outside 1 to 7 do nothing.
                    switch (type) {
                        case 1:
//                            产品分类，类似积分专区等，有消费积分兑换，兑换专区等等。分类id和产品列表，查询条件传入。
                            jumpListWithType(params, recordsBean.getTitle());
                            break;
                        // For type 2, params must be a decimal seller id, which is passed as
                        // sellerId.
                        case 2:
//                店铺的id
                            baseStartActivityWith("/mall/MerchantDetailActivity")
                                    .withInt("sellerId", Integer.parseInt(params))
                                    .withParcelable("merchant", null).navigation();
                            break;
                        // For type 3, params is appended after the '?' of a fixed activity page,
                        // for example "id=17", the same form the ll_food shortcut uses.
                        case 3:
//                                网页前面地址已写，只需要后面拼id
                            jumpWebUrl("https://portal.example/activity?" + params);
                            break;
                        case 4:
//                                跳转所有分类
                            baseStartActivity("/mall/AllCategoryActivity");
                            break;
                        // For type 5, params names a feature; a name not listed below does
                        // nothing.
                        case 5:
//                                功能跳转，需要判断跳转到那个界面
                            switch (params) {
                                case "seller":
//                                        申请商家
                                    baseStartActivity("/main/MerchantApplyActivity");
                                    break;
                                case "share":
//                                        邀请好友
                                    baseStartActivity("/mall/PopularizeActivity");
                                    break;
                                case "recharge":
//                                        充值余额
                                    baseStartActivity("/mall/RechargeRemainActivity");
                                    break;
                                case "guide":
//                                        购买指南
                                    baseStartActivityWith("/mall/NewsListActivity").withInt("type", 2).navigation();
                                    break;
                                case "buy":
//                                        去购买
                                    ((MainActivity) mContext).rb_live.performClick();
                                    break;
                                case "sort":
                                    baseStartActivity("/mall/SortActivity");
                                    break;
                            }
                            break;
                        // For type 6, params is fetched by getJumpUrl, and the response body
                        // becomes the page address.
                        case 6:
//                                远程url，此处在下面进行解析跳转
                            getJumpUrl(params);
                            break;
                        // For type 7, params is opened as the page address without a lookup.
                        case 7:
//                                本地网址，
                            jumpWebUrl(params);
                            break;
                    }
                } catch (Exception e) {
                    showToast("参数格式有误：" + e.getMessage());
                    e.printStackTrace();
                }
            });
        } else {
            // Reusing the adapter keeps the grid's listener and decoration; only the records
            // change.
            commonAdapter.setNewData(list);
        }
    }

    /**
     * Performs a two-step jump: it GETs the given url with no parameters and opens the raw
     * response string as a web page address.
     */
    private void getJumpUrl(final String url) {
        new Geter((BaseAppCompatActivity) mContext, false, true) {

            @Override
            protected String fillUrl() {
                return url;
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                jumpWebUrl(s);
            }
        };
    }

    /**
     * Loads the first 5 announcements into the marquee. bindUntilEvent(DESTROY) ends the request
     * stream when the fragment is destroyed, so a late response is not delivered. Every callback
     * path dismisses the loading dialog.
     */
    private void getNewsList() {
        RequestUtils.get().url("/api/announce/list")
                .addParams("currentPage", "1")
                .addParams("pageSize", "5").build()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String errMsg) {
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onSuccess(String content) {
                        NewsBean newsBean = RequestUtils.getGson().fromJson(content, NewsBean.class);
                        listMarqueeData = newsBean.getRecords();
                        initMarqueeView();
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onCallBackError(Throwable errorBean) {
                        showMsg(errorBean);
                        DialogUtils.dismissDialogLoading();
                    }
                });
    }

    /**
     * The click handler reads items back from marqueeView.getMessages(), and the cast holds
     * because the list given to startWithList contains only NewsBean.RecordsBean items.
     */
    private void initMarqueeView() {
        marqueeView.startWithList(listMarqueeData);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                NewsBean.RecordsBean recordsBean = (NewsBean.RecordsBean) marqueeView.getMessages().get(position);
                // The article page address is RetrofitConfig.newsUrl followed by the record id.
                baseStartActivityWith("/common/WebPageLoading")
                        .withString("url", RetrofitConfig.newsUrl + recordsBean.getId())
                        .withString("title", "文章详情")
                        .navigation();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }

    /**
     * Loads the top-level categories, which arrive as a JSON array. A TypeToken carries the List
     * element type, since a plain List.class would lose it at runtime.
     */
    private void getCategory01Data() {
        new Geter((BaseAppCompatActivity) mContext, false) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                List<CategoryBean01> categoryList = RequestUtils.getGson().
                        fromJson(s, new TypeToken<List<CategoryBean01>>() {
                        }.getType());
                // Only the first response uses categoryList. Later ones leave the tabs as first
                // built and refresh the visible tab's products instead.
                if (pagerAdapter == null)
                    initBottomViewPager(categoryList);
                else {
                    ((ProductListTabFragment) pagerAdapter.getCurrentFragment()).refreshMy();
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/product-category/getLevelOne";
            }
        };
    }

    /**
     * Builds the product tab pager once from the categories and links the refresh gesture to the
     * app bar.
     */
    private void initBottomViewPager(List<CategoryBean01> categoryList) {
        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fillTabTitle(categoryList), categoryList);
        viewPager.setAdapter(pagerAdapter);
        // With 5 or more categories the tabs scroll; with 4, for example, they are fixed and share
        // the width.
        if (categoryList.size() >= 5) {
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(XTabLayout.MODE_FIXED);
        }
        // Keeps up to 3 pages on each side of the current one alive, so nearby tabs are not
        // rebuilt when swiped back to.
        viewPager.setOffscreenPageLimit(3);
        // Called after setAdapter so the tabs are created from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
        // The spinner is scaled in and travels from -20 to 100 pixels.
        swRrefresh.setProgressViewOffset(true, -20, 100);
        swRrefresh.setOnRefreshListener(this);
        // verticalOffset is 0 when the app bar is fully expanded and negative once it starts to
        // collapse. Refresh is therefore allowed only at the top, and the state is left unchanged
        // while the banner reports a slide in progress.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (!banner.isSlip())
                    if (verticalOffset >= 0)
                        swRrefresh.setEnabled(true);
                    else
                        swRrefresh.setEnabled(false);
            }
        });
        // Refresh stays disabled until the listener above sees an offset of zero or more.
        swRrefresh.setEnabled(false);
    }

    /**
     * Requests three hot products (isHot true) and passes them to fillExplode.
     */
    private void getExplodeArea() {
        new Geter((BaseAppCompatActivity) mContext, false, true) {


            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("currentPage", "1");
                map.put("pageSize", "3");
                map.put("isHot", true + "");
                return map;
            }


            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                ProductHomeBean productHomeBean = RequestUtils.getGson().fromJson(s, ProductHomeBean.class);
                fillExplode(productHomeBean.getRecords());
            }

            @Override
            protected String fillUrl() {
                return "/api/product/list";
            }
        };
    }

    /**
     * Rebuilds the hot-product row from scratch. Each card has weight 1, so the cards share the
     * row's width equally. Every card except index 2 gets a 5 dp right margin; with 3 items, cards
     * 0 and 1 get the gap and the last card sits flush with the edge.
     */
    private void fillExplode(final List<ProductHomeBean.RecordsBean> recordsProduct) {
        ll_explode.removeAllViews();
        // An empty list hides the whole hot-product section.
        if (recordsProduct.size() == 0 && explode_root != null && ll_explode != null)
            explode_root.setVisibility(View.GONE);
        for (int i = 0; i < recordsProduct.size(); i++) {
            final ProductHomeBean.RecordsBean recordsBean = recordsProduct.get(i);
            CardView cardView = (CardView) View.inflate(mContext, R.layout.item_home_product, null);
            cardView.setRadius(DensityUtils.dip2px(mContext, 3));
            // setElevation is only available from API 21 onward, so older devices get the card
            // without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(DensityUtils.dip2px(mContext, 1));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            if (i != 2)
                params.rightMargin = DensityUtils.dip2px(mContext, 5);
            params.gravity = Gravity.CENTER;
            ImageView iv_pic = cardView.findViewById(R.id.iv_pic);//爆款商品
            ImageView iv_global = cardView.findViewById(R.id.iv_global);
            // The global badge is shown only for products where isPointsCollectArea is true.
            iv_global.setVisibility(recordsBean.isPointsCollectArea() ? View.VISIBLE : View.GONE);
            TextView tv_content = cardView.findViewById(R.id.tv_content);
            TextView tv_contribution = cardView.findViewById(R.id.tv_contribution);
            TextView tv_money = cardView.findViewById(R.id.tv_money);

            tv_content.setText(recordsBean.getName() + "");
            tv_money.setText("¥" + MoneyUtils.format(new BigDecimal(recordsBean.getPrice())));
            tv_contribution.setText("贡献值：" + MoneyUtils.format(new BigDecimal(recordsBean.getContribution())));
            // Relative cover paths get the same host prefix as the grid icons.
            if (recordsBean.getCoverUrl().startsWith("http")) {
                GlideUtils.getInstance().displayImageWidth(mContext, recordsBean.getCoverUrl(), iv_pic, 3);
            } else {
                GlideUtils.getInstance().displayImageWidth(mContext, "https://cdn.example" + recordsBean.getCoverUrl(), iv_pic, 3);
            }
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a card opens the product detail screen for the record's id.
                    baseStartActivityWith("/mall/ProductDetailActivity")
                            .withString("id", recordsBean.getId())
                            .navigation();
                }
            });
            ll_explode.addView(cardView, params);
        }
    }

    /**
     * onStart runs each time the fragment becomes visible again, while unregistering happens only
     * in onDestroy. Without the isRegistered check, a second register would make EventBus throw
     * for an already registered subscriber.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Because the fragment is unregistered only here, it keeps receiving events while stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the handler can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(CommonSuccessEvent event) {
        // Type 1700 reloads the current product tab and the header data; before the tabs are
        // built, onRefresh's category request builds them. The sticky copy is removed for every
        // event type, so a sticky post is consumed once here.
        if (event.getType() == 1700) {
            if (pagerAdapter != null) ((ProductListTabFragment) pagerAdapter.getCurrentFragment()).refreshMy();
            onRefresh();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * 获取活动广告
     */
    private void getActivityBanner() {
        // Fetches activity ads. The dynamic list feeds bnHomeBanner2, and the fixed list fills up
        // to four image slots.
        new Geter((BaseAppCompatActivity) mContext, false, true) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                ActivityBannerBean activityBannerBean = GsonUtil.GsonToBean(s, ActivityBannerBean.class);
                initBanner(activityBannerBean.getDynamic(), bnHomeBanner2, 10);

                List<BannerBean.RecordsBean> records = activityBannerBean.getFixed();
                // Both extra rows start hidden. With 2 fixed ads only ll_dynamic1 shows, with 4
                // both rows show, and any other non-zero count leaves both hidden inside a visible
                // ll_dynamic.
                ll_dynamic1.setVisibility(View.GONE);
                ll_dynamic2.setVisibility(View.GONE);
                if (records.size() > 0) {
                    ll_dynamic.setVisibility(View.VISIBLE);
                    if (records.size() == 2) {
                        ll_dynamic1.setVisibility(View.VISIBLE);
                    }
                    if (records.size() == 4) {
                        ll_dynamic1.setVisibility(View.VISIBLE);
                        ll_dynamic2.setVisibility(View.VISIBLE);
                    }
                    // Slots are chosen by each record's location rather than its position in the
                    // list.
                    fillFixPicData(records);
                } else {
                    ll_dynamic.setVisibility(View.GONE);
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/advertise/list";
            }
        };
    }

    /**
     * Locations other than "1" to "4" are ignored. When two records share a location, the later
     * one overwrites the earlier image and click action.
     */
    private void fillFixPicData(List<BannerBean.RecordsBean> results) {
        for (BannerBean.RecordsBean recordsBean : results) {
            String location = recordsBean.getLocation();
            if ("1".equals(location)) {
                fillFixPicDetail(recordsBean, iv_fix1);
            }
            if ("2".equals(location)) {
                fillFixPicDetail(recordsBean, iv_fix2);
            }
            if ("3".equals(location)) {
                fillFixPicDetail(recordsBean, iv_fix3);
            }
            if ("4".equals(location)) {
                fillFixPicDetail(recordsBean, iv_fix4);
            }
        }
    }

    /**
     * Loads the ad image with a corner radius of 10 via loadRoundImageNoCache. A tap with an empty
     * jumpUrl shows a placeholder toast instead of navigating.
     */
    private void fillFixPicDetail(final BannerBean.RecordsBean recordsBean, ImageView iv_fix) {
        String picUrl = recordsBean.getPicUrl();
        // A path without "http" at its start gets the same fixed host prefix used elsewhere.
        if (!picUrl.startsWith("http")) {
            picUrl = "https://cdn.example" + picUrl;
        }
        GlideUtils.getInstance().loadRoundImageNoCache(getActivity(), picUrl, iv_fix, 10);
        iv_fix.setOnClickListener(view -> {
            String jumpUrl = recordsBean.getJumpUrl();
            if (TextUtils.isEmpty(jumpUrl)) {
                showToast("敬请期待");
            } else {
                jumpWebUrl(jumpUrl);
            }
        });
    }

    /**
     * All web jumps share one screen, passing the address, a fixed title and type 1.
     */
    private void jumpWebUrl(final String jumpUrl) {
        baseStartActivityWith("/common/WebPageLoading")
                .withString("url", jumpUrl)
                .withString("title", "详情")
                .withInt("type", 1)
                .navigation();
    }

    /**
     * Builds one title per category, but the first title is always a fixed label instead of that
     * category's name. For example, [A, B, C] becomes [fixed label, B, C], and an empty list gives
     * an empty array.
     */
    private String[] fillTabTitle(List<CategoryBean01> list) {
        String[] strings = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                strings[i] = "推荐";
            } else {
                strings[i] = list.get(i).getName();
            }
        }
        return strings;
    }

    /**
     * Inflates the header without a parent; initView attaches it with its own layout parameters.
     * It assigns the header fields the response callbacks rely on and registers this fragment as
     * the click listener for the shortcuts, which onClick dispatches.
     */
    private View fillHeadView() {
        View view = View.inflate(mContext, R.layout.home_fragment_new2_head, null);
        bnHomeBanner2 = view.findViewById(R.id.bn_home_banner2);
        banner = view.findViewById(R.id.banner);
        ll_merchants = view.findViewById(R.id.ll_merchants);
        iv_fix0 = view.findViewById(R.id.iv_fix0);//固定广告位图像
        iv_fix1 = view.findViewById(R.id.iv_fix1);//固定广告位图像
        iv_fix2 = view.findViewById(R.id.iv_fix2);//固定广告位图像
        iv_fix3 = view.findViewById(R.id.iv_fix3);//固定广告位图像
        iv_fix4 = view.findViewById(R.id.iv_fix4);//固定广告位图像
        explode_root = view.findViewById(R.id.explode_root);
        ll_explode = view.findViewById(R.id.ll_explode);//爆款商品
        ll_videos = view.findViewById(R.id.ll_videos);//推广视频
        video_root = view.findViewById(R.id.video_root);//推广视频

        rv_grid = view.findViewById(R.id.rv_grid);//图标网格
        ll_dynamic = view.findViewById(R.id.ll_dynamic);//显示隐藏
        ll_dynamic1 = view.findViewById(R.id.ll_dynamic1);//显示隐藏
        ll_dynamic2 = view.findViewById(R.id.ll_dynamic2);//显示隐藏
//        MarqueeView结合列表文字循环滚动
        marqueeView = view.findViewById(R.id.marqueeView);
        view.findViewById(R.id.ll_shoes).setOnClickListener(this);
        //跳转专营店
        view.findViewById(R.id.ll_fresh).setOnClickListener(this);
        view.findViewById(R.id.ll_food).setOnClickListener(this);
        view.findViewById(R.id.ll_cloth).setOnClickListener(this);
        view.findViewById(R.id.ll_beauty).setOnClickListener(this);
        view.findViewById(R.id.ll_new_product).setOnClickListener(this);
        view.findViewById(R.id.ll_global).setOnClickListener(this);
        view.findViewById(R.id.ll_usa).setOnClickListener(this);
//        贡献值排行榜
        view.findViewById(R.id.ll_contribute_rank).setOnClickListener(this);
        view.findViewById(R.id.ll_point_cost).setOnClickListener(this);//跳转积分兑换
        view.findViewById(R.id.ll_more_product).setOnClickListener(this);
        view.findViewById(R.id.ll_merchant_enter).setOnClickListener(this);
        view.findViewById(R.id.tv_more_explode).setOnClickListener(this);//更多爆款区域
        view.findViewById(R.id.tv_more_video).setOnClickListener(this);//更多新品视频
        view.findViewById(R.id.ll_share_register).setOnClickListener(this);//分享注册
        view.findViewById(R.id.ll_apply_proxy).setOnClickListener(this);//申请代理
        view.findViewById(R.id.rl_verify).setOnClickListener(this);//认证说明
        view.findViewById(R.id.tv_more_announcement).setOnClickListener(this);//公告更多
        view.findViewById(R.id.iv_hot_merchant).setOnClickListener(this);//更多热门商家
        view.findViewById(R.id.iv_explode).setOnClickListener(this);//更多爆款区域商品
        return view;
    }

    /**
     * Dispatches header taps by view id. The integer passed to jumpListWithType selects which
     * product list opens, and ids not listed here do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shoes:
                baseStartActivityWith("/mall/BigAreaActivity").navigation();
                break;
            case R.id.ll_fresh:
                //跳转专营店
                baseStartActivityWith("/mall/MerchantDetailActivity")
                        .withInt("sellerId", 139)
                        .withParcelable("merchant", null).navigation();
                break;
            case R.id.ll_food:
                jumpWebUrl("https://portal.example/activity?id=17");
                break;
            case R.id.ll_cloth:
                jumpListWithType(20);
                break;
            case R.id.ll_beauty:
                jumpListWithType(8);
                break;
            case R.id.ll_house:
                jumpListWithType(11);
                break;
            case R.id.ll_appliances:
                jumpListWithType(7);
                break;
            case R.id.ll_new_product:
                jumpWebUrl("https://portal.example/activity?id=7");
                break;
            case R.id.ll_global:
                //环球回归
                jumpListWithType(17);
                break;
            case R.id.ll_usa:
                //全球特色
                jumpListWithType(1);
                break;
            case R.id.ll_contribute_rank:
//                贡献值
                jumpListWithType(2);
                break;
            case R.id.ll_point_cost:
                //跳转积分列表
                jumpListWithType(0);
                break;
            case R.id.ll_more_product:
                //所有分类
                baseStartActivity("/mall/AllCategoryActivity");
                break;
            case R.id.ll_merchant_enter:
                //跳转商家模块
                baseStartActivity("/mall/MerchantActivity");
                break;
            // iv_explode and tv_more_explode open the same list.
            case R.id.iv_explode:
                jumpListWithType(3);
                break;
            case R.id.tv_more_explode:
                jumpListWithType(3);
                break;
            case R.id.tv_more_video:
                baseStartActivityWith("/mall/VideoListActivity").navigation();
                break;
            case R.id.ll_share_register:
                baseStartActivity("/mall/PopularizeActivity");
                break;
            case R.id.ll_apply_proxy://申请代理
                baseStartActivity("/mall/ProxyAppealActivity2");
                break;
            case R.id.rl_verify://认证说明
                jumpWebUrl("https://portal.example/article.html?id=57");
                break;
            case R.id.tv_more_announcement://更多公告
                baseStartActivity("/mall/NewsListActivity");
                break;
            case R.id.iv_hot_merchant:
                baseStartActivity("/mall/MerchantActivity");
                break;
        }
    }

    /**
     * Re-requests the banners, activity ads and categories and checks the app version; the
     * announcements and icon grid are not reloaded here.
     */
    @Override
    public void onRefresh() {
        getBanner();
        getActivityBanner();
        getCategory01Data();
        ((MainActivity) mContext).checkVersion();
        // The spinner is hidden right away rather than when the responses arrive.
        swRrefresh.setRefreshing(false);
    }

    /**
     * Reached through the debounced listeners set up by the view binder, one for each of these
     * five ids.
     */
    @OnClick({R.id.tv_msg, R.id.rl_search, R.id.iv_msg, R.id.ll_scan, R.id.ll_car})
    public void onClickMy(View v) {
        switch (v.getId()) {
            case R.id.rl_search:
                baseStartActivity("/mall/SearchActivity");
                break;
            case R.id.tv_msg:
            case R.id.iv_msg:
                baseStartActivity("/mall/NewsListActivity");
                break;
            case R.id.ll_car:
                baseStartActivity("/mall/CartActivity");
                break;
            case R.id.ll_scan:
                // Scanning requires the "isLogin" preference to be true; otherwise the
                // verification screen opens instead.
                if (SharedPreferencesUtils.getInstance().getBoolean("isLogin", false))
                    scan();
                else
                    baseStartActivity("/confirm/verification");
                break;
        }
    }

    /**
     * Asks for camera and external storage read permission. Once granted it opens ScanActivity; if
     * denied it shows the tips dialog.
     */
    private void scan() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        MPermissionUtils.requestPermissionsResult((MainActivity) mContext
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        startActivity(new Intent(mContext, ScanActivity.class));
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(mContext);
                    }
                }, permissions);
    }


    /**
     * Opens the product list with a numeric type chosen by the caller.
     */
    private void jumpListWithType(int type) {
        baseStartActivityWith("/mall/ExchangeProductListActivity")
                .withInt("type", type).navigation();
    }

    /**
     * Used by grid icons of type 1: it opens the same list with type -1, passing the icon's params
     * string and title.
     */
    private void jumpListWithType(String params, String title) {
        baseStartActivityWith("/mall/ExchangeProductListActivity")
                .withString("paramsStr", params)
                .withInt("type", -1).withString("title", title).navigation();
    }

    /**
     * Bound to DESTROY_VIEW rather than DESTROY because the response writes into the header's
     * views. Its error path also stops the refresh spinner.
     */
    private void getBanner() {
        RequestUtils.get().url("/api/banner/list")
                .build().
                compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String errMsg) {
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onSuccess(String content) {
                        BannerBean bannerBean = RequestUtils.getGson().fromJson(content, BannerBean.class);
                        initBanner(bannerBean.getRecords(), banner, 10);
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onCallBackError(Throwable errorBean) {
                        swRrefresh.setRefreshing(false);
                        showMsg(errorBean);
                        DialogUtils.dismissDialogLoading();
                    }
                });
    }

    /**
     * A null bannerView produces a toast and configures nothing.
     */
    private void initBanner(List<BannerBean.RecordsBean> bannerResults, final Banner bannerView, int radius) {
        if (bannerView == null) {
            showToast("视图未初始化");
            return;
        }
        // Autoplay starts with one page per record, drawn by BannerHolder with the given corner
        // radius.
        bannerView.setAutoPlay(true)
                .setPages(bannerResults, new BannerHolder(radius))
                .setBannerStyle(1)
                .setBannerAnimation(Transformer.Scale)
                .setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(List data, int position) {
//                        用于区分不同广告
                        if (bannerView == bnHomeBanner2) {
                            ((MainActivity) mContext).switchToRush();
                            return;
                        }
                        BannerBean.RecordsBean recordsBean = (BannerBean.RecordsBean) data.get(position);
                        String jumpUrl = recordsBean.getJumpUrl();
                        // A top-banner record with an empty jumpUrl ignores the click.
                        if (TextUtils.isEmpty(jumpUrl)) {
                            if (bannerView == bnHomeBanner2) {
                                showToast("敬请期待");
                            }
                            return;
                        }
                        try {
                            // The checks are contains-based and run in order, so an address
                            // containing "http" opens as a web page even if it also holds
                            // "sellerId". For "sellerId=42", the text after the first '=' gives
                            // seller 42. Any other value is used as a product id.
                            if (jumpUrl.contains("http")) {
                                jumpWebUrl(recordsBean.getJumpUrl());
                            } else if (jumpUrl.contains("sellerId")) {
                                baseStartActivityWith("/mall/MerchantDetailActivity")
                                        .withInt("sellerId", Integer.parseInt(jumpUrl.split("=")[1]))
                                        .navigation();
                            } else {
                                baseStartActivityWith("/mall/ProductDetailActivity")
                                        .withString("id", jumpUrl).navigation();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("jumpUrl不合法");
                        }
                    }
                })
                .start();
        bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Pages advance every 5000 ms.
        bannerView.setDelayTime(5000);
        bannerView.setIndicatorGravity(6);
    }

    /**
     * 热门商家接口
     */
    private void getHotMerchant() {
        // Requests the first page of three sellers and parses the response into a MerchantBean.
        new Geter((BaseAppCompatActivity) mContext, false, true) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("currentPage", "1");
                map.put("pageSize", "3");
                return map;
            }

            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                MerchantBean merchantBean = RequestUtils.getGson().fromJson(s, MerchantBean.class);
            }

            @Override
            protected String fillUrl() {
                return "/api/seller/list";
            }
        };
    }

    /**
     * The returned layout must contain every id the view binder requires, or binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_new2;
    }


    @Override
    protected void initData() {
    }

}
