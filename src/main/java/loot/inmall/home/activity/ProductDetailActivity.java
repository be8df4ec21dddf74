/*
 * Shows one product's detail page and launches the buy, cart, consult, upload and share flows from
 * it. The routed type field picks the bottom bars in initView. In getData it also picks the
 * endpoint, the request parameter and how the response becomes detailBean. That bean then feeds
 * the info fragment, the banner, the share text and the click handlers that need it, which return
 * early while it is still null. The cart badge is created in initView before any request, so
 * getCartNum, freshCarNumView and the EventBus handler can update it. Share boards are built by
 * initUMShare and rely on the Umeng lifecycle hooks near the end.
 */
package loot.inmall.home.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import es.dmoral.toasty.Toasty;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseFragment;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.CustomPopupWindow;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.LogUtlis;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.home.adapter.MyPagerAdapter;
import loot.inmall.home.bean.ProductDetailBean;
import loot.inmall.home.bean.ProductHomeBean;
import loot.inmall.home.bean.RequestParamAddOrder;
import loot.inmall.home.bean.ShareProductBean;
import loot.inmall.home.fragment.ProductInfoFragment;
import loot.inmall.home.fragment.tab.BannerFragment;
import loot.inmall.login.register.PopularizeActivity;
import loot.inmall.loot.bean.SKPDetailBean;
import loot.inmall.order.FillOrderActivity2;
import loot.inmall.order.FillOrderActivity3;
import loot.inmall.rushBuy.bean.RushProductBean;
import loot.inmall.tools.BuyProductPopView;
import loot.inmall.tools.Geter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

@Route(path = "/mall/ProductDetailActivity")
public class ProductDetailActivity extends BaseAppCompatActivity {
    @Autowired
    public String id;

    /**
     * Selects the data source. Each of 0 to 3 picks its own endpoint in getData, and 2 and 3 also
     * change the bottom bars in initView. Any other value loads from the same endpoint as 2, but
     * parses the response and shows the bars as 0 does.
     */
    @Autowired
    public int type;

    /**
     * Used only when type is 1, where it is sent as orderNum instead of id.
     */
    @Autowired
    String ftId;

    @Autowired
    int level;

    @Autowired
    boolean isFromPtGame;

    @BindView(R.id.viewPager)
    protected ViewPager viewPager;

    @BindView(R.id.tl_2)
    public SlidingTabLayout tabLayout_2;

    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_start_pt)
    TextView tv_start_pt;
    @BindView(R.id.tv_start_jt)
    TextView tv_start_jt;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_jt)
    LinearLayout ll_jt;
    @BindView(R.id.tv_empty_msg)
    TextView tv_empty_msg;

    @BindView(R.id.iv_car)
    ImageView iv_car;

    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.iv_global)
    ImageView iv_global;

    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;

    @BindView(R.id.ll_course)
    public LinearLayout ll_course;

    @BindView(R.id.ll_bottom_big)
    public LinearLayout ll_bottom_big;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.viewPagerBanner)
    protected ViewPager viewPagerBanner;

    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;

    protected MyPagerAdapter pagerAdapter;

    public MyPagerAdapter pagerAdapterBanner;

    private CustomPopupWindow popupWindow;

    /**
     * Badge on the cart icon; null until initView, so freshCarNumView and the cart-count callback
     * assume initView has run.
     */
    private Badge badge;

    public SKPDetailBean skpDetailBean;

    /**
     * Starts at 0, so the badge is first drawn with 0 until getCartNum answers.
     */
    int carNum;

    /**
     * Fragments behind the tab ViewPager; refreshFragment expects a ProductInfoFragment at index
     * 0.
     */
    public ArrayList<BaseFragment> mFragmentList = new ArrayList<>();

    /**
     * Holds the banner pager's fragments, appended in initHeadBannerFragments.
     */
    public ArrayList<BaseFragment> mFragmentListBanner = new ArrayList<>();

    /**
     * Null until the first successful getData; the click handlers that read it check it before
     * use.
     */
    public ProductDetailBean detailBean;

    BannerFragment bannerFragment;

    public int goodsNum;

    public String specs;

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initData() {

    }

    /**
     * Type 2 shows the course bar and hides the standard bottom bar, type 3 hides both, and any
     * other value shows only the bottom bar.
     */
    @Override
    protected void initView() {
        if (type == 2) {
            ll_course.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        } else if (type == 3) {
            ll_course.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_course.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
        }
        // The fragments must exist before the adapter is built, and the adapter must be set before
        // the tab layout is attached, since setViewPager reads the pager's adapter.
        fillFragment(mFragmentList);
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout_2.setViewPager(viewPager);
        // Created before getCartNum is called, because that request's success handler writes to
        // badge.
        badge = new QBadgeView(this)
                .bindTarget(iv_car)
                .setBadgeNumber(carNum)
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setBadgePadding(1, true)
                .setGravityOffset(0, 6, true);
        getData(true);
        initImmersionMy();
        fillViewPagerHeight();
        getCartNum();

    }

    /**
     * Fetches the cart item count with no parameters and shows it on the badge; the body must be a
     * plain integer string, since Integer.parseInt throws on anything else.
     */
    private void getCartNum() {
        new Geter(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String res) {
                super.disposeSuccess(res);
                badge.setBadgeNumber(Integer.parseInt(res));
            }

            @Override
            protected String fillUrl() {
                return "/api/cart/getNum";
            }
        };
    }

    /**
     * Runs on the main thread. Types 100 and 1700 refresh the badge, and every received event, of
     * any type, is then removed from the sticky events if stored there, so later sticky
     * subscribers do not get it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addOrderSuccessEvent(CommonSuccessEvent event) {
        int eventType = event.getType();
        if (eventType == 100 || eventType == 1700) {
            getCartNum();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }


    /**
     * Loads the spread link for this product id into shareProductBean, then builds the share board
     * in mode 0, which returns early if that bean is null.
     */
    private void getShareData() {
        new Geter(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> paramsMap = new HashMap<>();
                paramsMap.put("id", id);
                return paramsMap;
            }

            @Override
            protected void disposeSuccess(String res) {
                super.disposeSuccess(res);
                shareProductBean = GsonUtil.GsonToBean(res, ShareProductBean.class);
                initUMShare(0);
            }

            @Override
            protected String fillUrl() {
                return "/api/spread-log/getSpreadProductLink";
            }
        };
    }

    /**
     * Makes rl_vp square by setting its height to its measured width before the first draw, e.g. a
     * width of 1080 px gives a height of 1080 px. The listener removes itself first so later draws
     * do not reset the size.
     */
    private void fillViewPagerHeight() {
        rl_vp.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ProductDetailActivity.this.rl_vp.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams params = rl_vp.getLayoutParams();
                params.height = rl_vp.getWidth();
                rl_vp.setLayoutParams(params);
                // Returning true lets the current draw go ahead; setLayoutParams requests a new
                // layout, where the new height takes effect.
                return true;
            }
        });
    }

    /**
     * Sets up the status bar over a collapsing toolbar; the posted block waits until the toolbar
     * layout is measured, so that its height is real.
     */
    private void initImmersionMy() {
        ImmersionBar.setTitleBar(this, findViewById(R.id.toolbar));
        CollapsingToolbarLayout toolbarLayout = findViewById(R.id.toolbar_layout);
        ProductDetailActivity activity = this;
        toolbarLayout.post(() -> {
            // The scroll distance at which the toolbar has collapsed up to the status bar, e.g. a
            // 600 px toolbar layout with a 72 px status bar gives 528.
            final int topPadding = toolbarLayout.getHeight() - ImmersionBar.getStatusBarHeight(activity);

            activity.appBarLayout.addOnOffsetChangedListener((appBarLayout, offset) -> {
                // offset is zero when expanded and negative while scrolled up; once its magnitude
                // reaches topPadding the status bar switches to dark icons, and back to light
                // below it.
                if (Math.abs(offset) >= topPadding) {
                    ImmersionBar.with(activity).statusBarDarkFont(true, 0.2f).init();
                } else {
                    ImmersionBar.with(activity).statusBarDarkFont(false, 0.2f).init();
                }
            });
        });
        // Runs at once, before the posted block, so it sets the initial status bar state.
        ImmersionBar.with(this).statusBarView(R.id.view).navigationBarColor(android.R.color.white).autoDarkModeEnable(true, 0.2f).init();
    }

    /**
     * Builds the banner pager around a new BannerFragment, appended to mFragmentListBanner, with
     * one empty title.
     */
    private void initHeadBannerFragments() {
        bannerFragment = new BannerFragment();
        mFragmentListBanner.add(bannerFragment);
        pagerAdapterBanner = new MyPagerAdapter(getSupportFragmentManager(), mFragmentListBanner, new String[]{""});
        viewPagerBanner.setAdapter(pagerAdapterBanner);
    }


    /**
     * One title for the one fragment that fillFragment adds here.
     */
    protected String[] fillTabTitle() {
        return new String[]{"\u5546\u54c1\u4ecb\u7ecd"};
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail2;
    }

    /**
     * Protected hook; the fragment is built from id, so id must be set before initView runs.
     */
    protected void fillFragment(ArrayList<BaseFragment> mFragmentList) {
        mFragmentList.add(ProductInfoFragment.newInstance(id));
    }

    /**
     * Casts index 0 to ProductInfoFragment, so an override of fillFragment must keep one there or
     * override this method as well.
     */
    protected void refreshFragment(ProductDetailBean bean) {
        ((ProductInfoFragment) mFragmentList.get(0)).refresh(bean);
    }


    /**
     * The anonymous Geter holds the whole request in its overrides and is not kept; showLoading is
     * passed through as its second constructor argument.
     */
    private void getData(boolean showLoading) {
        new Geter(this, showLoading, false) {
            @Override
            protected String fillUrl() {
                // Each of 0 to 3 has its own path, and any other value falls back to the type 2
                // path.
                if (type == 0) {
                    return "/api/product/get";
                } else if (type == 1) {
                    return "/api/pt-master-log/getByOrderNum";
                } else if (type == 2) {
                    return "/api/rob-product/get";
                } else if (type == 3) {
                    return "/api/mg/detail";
                }
                return "/api/rob-product/get";

            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> paramsMap = new HashMap<>();
                // Only type 1 sends ftId, as orderNum; every other type sends id. Concatenating
                // with an empty string sends a null value as the text "null".
                if (type == 0) {
                    paramsMap.put("id", id + "");
                } else if (type == 1) {
                    paramsMap.put("orderNum", ftId + "");
                } else if (type == 3) {
                    paramsMap.put("id", id + "");
                } else {
                    paramsMap.put("id", id + "");
                }
                return paramsMap;
            }

            @Override
            protected void disposeSuccess(String res) {
                try {
                    // Type 2 parses a RushProductBean.RecordsBean and copies it into a common
                    // product. Type 3 keeps the raw SKPDetailBean and wraps only its master
                    // picture URL. Both build a fresh ProductDetailBean that has only its product
                    // set, while other types parse a full ProductDetailBean.
                    if (type == 2) {
                        RushProductBean.RecordsBean bean = GsonUtil.GsonToBean(res, RushProductBean.RecordsBean.class);
                        detailBean = new ProductDetailBean();
                        ProductHomeBean.RecordsBean product = new ProductHomeBean.RecordsBean();
                        fillBeauty2CommonProduct(bean, product);
                        detailBean.setProduct(product);
                    } else if (type == 3) {
                        skpDetailBean = GsonUtil.GsonToBean(res, SKPDetailBean.class);
                        detailBean = new ProductDetailBean();
                        ProductHomeBean.RecordsBean product = new ProductHomeBean.RecordsBean();
                        product.setMasterPicUrl(skpDetailBean.getMasterPicUrl());
                        detailBean.setProduct(product);

                    } else {
                        detailBean = RequestUtils.getGson().fromJson(res, ProductDetailBean.class);
                    }

                    // Any exception here, such as a parse failure in fillBeauty2CommonProduct or a
                    // null product, is logged and its text shown in ll_empty.
                    shareQGLink = detailBean.getProduct().getShareContent();
                    // The fragment receives the bean before the banner is built and filled from
                    // the same product's master picture field.
                    refreshFragment(detailBean);
                    initHeadBannerFragments();
                    if (bannerFragment != null) {
                        bannerFragment.fillBanner(detailBean.getProduct().getMasterPicUrl());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_empty_msg.setText(BaseAppCompatActivity.errorText(e));
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }

            // Shows the server message in the empty view. For type 0 it also posts event 1700,
            // which addOrderSuccessEvent here answers by refetching the cart count.
            @Override
            protected void disposeError(String msg) {
                super.disposeError(msg);
                tv_empty_msg.setText(msg);
                ll_empty.setVisibility(View.VISIBLE);
                if (type == 0)
                    EventBus.getDefault().post(new CommonSuccessEvent(1700));
            }
        };
    }

    /**
     * Converts string fields with parseDouble and parseInt, so a non-numeric price, status, sales
     * volume or version throws, and the caller's catch shows the error in ll_empty. For example, a
     * robMoney of "12" becomes 12.0 as the base price and the string "12.0" as the price.
     */
    private void fillBeauty2CommonProduct(RushProductBean.RecordsBean bean, ProductHomeBean.RecordsBean product) {
        product.setBasePrice(Double.parseDouble(bean.getRobMoney()));
        product.setId(bean.getId());
        product.setName(bean.getName());
        product.setPrice(Double.parseDouble(bean.getRobMoney()) + "");
        product.setBasePrice(Double.parseDouble(bean.getRobMoney()));
        // One status value fills both status and auditStatus.
        product.setStatus(Integer.parseInt(bean.getStatus()));
        product.setAuditStatus(Integer.parseInt(bean.getStatus()));
        product.setMasterPicUrl(bean.getMasterPicUrl());
        product.setDetailPicUrl(bean.getDetailPicUrl());
        product.setSalesVolume(Integer.parseInt(bean.getSalesVolume()));
        // The introduction also fills brief and description.
        product.setIntroduction(bean.getIntroduction());
        product.setBrief(bean.getIntroduction());
        product.setCreateTime(bean.getCreateTime());
        product.setUpdateTime(bean.getUpdateTime());
        product.setVersion(Integer.parseInt(bean.getVersion()));
        product.setDescription(bean.getIntroduction());
        product.setShareContent(bean.getShareContent());
        product.setRemainNum(bean.getRemainNum());
    }

    /**
     * Each of these views gets its own listener from the generated binder, and all of them share
     * this method. Any exception from a case, such as one from a null seller, is printed and
     * swallowed by the outer catch.
     */
    @OnClick({R.id.iv_back, R.id.iv_car, R.id.tv_consult, R.id.tv_upload, R.id.iv_back2, R.id.ll_course_share, R.id.tv_buy_course, R.id.ll_review, R.id.tv_buy, R.id.tv_add, R.id.iv_share, R.id.tv_start_jt, R.id.tv_start_pt})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // Both back buttons simply close the page.
                case R.id.iv_back2:
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_car:
                    baseStartActivity("/mall/CartActivity");
                    break;
                // Upload and consult pass the product as a parcelable; consult also reads the
                // seller's name and address from detailBean.
                case R.id.tv_upload:
                    if (detailBean == null)
                        return;
                    baseStartActivityWith("/mall/UploadProofActivity")
                            .withParcelable("product", detailBean.getProduct())
                            .navigation();
                    break;
                case R.id.tv_consult:
                    if (detailBean == null)
                        return;
                    baseStartActivityWith("/mall/BigConsultActivity")
                            .withString("sellerName", detailBean.getSeller().getName())
                            .withString("sellerAddress", detailBean.getSeller().getDetailAddress())
                            .withParcelable("product", detailBean.getProduct())
                            .navigation();
                    break;
                // Mode 1 shares the product's own share content, which comes from the loaded bean.
                case R.id.iv_share:
                case R.id.ll_course_share:
                    if (detailBean == null) {
                        return;
                    }
                    initUMShare(1);
                    break;
                // tv_buy_course and tv_start_jt both go to the one-unit prepay order, and
                // jumpPrepayOrder makes its own null check. tv_start_pt has no case, so its clicks
                // do nothing.
                case R.id.tv_buy_course:
                    jumpPrepayOrder();
                    break;
                case R.id.tv_start_jt:
                    if (detailBean == null)
                        return;

                    jumpPrepayOrder();
                    break;
                // Opens BuyProductPopView in mode 0, anchored at tv_add; a loaded bean without a
                // product gets the same toast as no bean.
                case R.id.tv_add:
                    if (detailBean != null) {
                        ProductHomeBean.RecordsBean product = detailBean.getProduct();
                        if (product == null) {
                            showToast("\u5546\u54c1\u4e3a\u7a7a\uff0c\u672a\u521d\u59cb\u5316\uff0c\u5c1d\u8bd5\u5237\u65b0\u770b\u770b");
                            return;
                        }
                        new BuyProductPopView(this, tv_add, 0, product);
                    } else {
                        showToast("\u5546\u54c1\u4e3a\u7a7a\uff0c\u672a\u521d\u59cb\u5316\uff0c\u5c1d\u8bd5\u5237\u65b0\u770b\u770b");
                    }

                    break;
                // Mode 1 also anchors at tv_add, and it receives tv_buy and the seller name as
                // well; unlike tv_add, this case has no product null check.
                case R.id.tv_buy:
                    if (detailBean == null) {
                        return;
                    }
                    ProductHomeBean.RecordsBean product = detailBean.getProduct();
                    new BuyProductPopView(this, tv_add, 1, product, detailBean.getSeller().getName(), tv_buy);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the popup in mode 3, anchored at tv_start_pt, with the same toasts as tv_add for a
     * missing bean or product.
     */
    private void ft(ProductHomeBean.RecordsBean product) {
        if (detailBean != null) {
            if (product == null) {
                showToast("\u5546\u54c1\u4e3a\u7a7a\uff0c\u672a\u521d\u59cb\u5316\uff0c\u5c1d\u8bd5\u5237\u65b0\u770b\u770b");
                return;
            }
            new BuyProductPopView(this, tv_start_pt, 3, product);
        } else {
            showToast("\u5546\u54c1\u4e3a\u7a7a\uff0c\u672a\u521d\u59cb\u5316\uff0c\u5c1d\u8bd5\u5237\u65b0\u770b\u770b");
        }
    }

    /**
     * Packs the loaded product as the only entry of an order list for FillOrderActivity2 and
     * passes the activity's type along; detailBean must be non-null, as nothing here checks it.
     */
    private void createOrderByType() {
        Intent intent = new Intent(this, FillOrderActivity2.class);
        intent.putExtra("type", type);
        ArrayList<ProductHomeBean.RecordsBean> recordsBeans = new ArrayList<>();
        ProductHomeBean.RecordsBean product = detailBean.getProduct();
        RequestParamAddOrder order = new RequestParamAddOrder(product.getId(), "", 1);
        product.setRequestParamAddOrder(order);
        product.setAddOrderRequestParam(RequestUtils.getGson().toJson(order));

        // The product's name is stored in its sellerName field, the specs are blank and the
        // contribution total is "0".
        product.setSellerName(product.getName());
        product.setSpecs("");
        product.setGoodsNum("" + order.getProductNum());
        product.setTotalContribute("0");
        recordsBeans.add(product);
        intent.putParcelableArrayListExtra("products", recordsBeans);
        startActivity(intent);
    }

    /**
     * Packs the product the same way as createOrderByType, but for FillOrderActivity3, with
     * goodsNum and orderNum fixed at "1" and no type extra. An exception is shown as a toast and
     * the page stays open.
     */
    private void jumpPrepayOrder() {
        if (detailBean == null) {
            return;
        }
        try {
            ProductHomeBean.RecordsBean product = detailBean.getProduct();
            Intent intent = new Intent(this, FillOrderActivity3.class);
            ArrayList<ProductHomeBean.RecordsBean> recordsBeans = new ArrayList<>();

            RequestParamAddOrder order = new RequestParamAddOrder(product.getId(), "", 1);
            product.setRequestParamAddOrder(order);
            product.setAddOrderRequestParam(RequestUtils.getGson().toJson(order));

            product.setSpecs("");
            product.setGoodsNum("1");
            recordsBeans.add(product);
            intent.putParcelableArrayListExtra("products", recordsBeans);
            intent.putExtra("orderNum", "1");
            startActivity(intent);

        } catch (Exception e) {
            showToast(e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Public hook that sets the badge count directly; valid only after initView has created the
     * badge.
     */
    public void freshCarNumView(int carNumber) {
        carNum = carNumber;
        badge.setBadgeNumber(carNum);
    }

    /**
     * Share state: shareType records the mode of the last initUMShare call, shareQGLink is set
     * from the product after each load, and masterPicUrl holds the last prefixed first picture
     * URL.
     */
    private UMShareListener mShareListener;
    private ShareAction mShareAction;
    int shareType;
    ShareProductBean shareProductBean;
    String shareQGLink = "";
    String masterPicUrl = "";


    /**
     * Opens the board built by initUMShare; nothing happens before a board has been built.
     */
    private void share() {
        if (mShareAction == null) {
            return;
        }
        mShareAction.open();
    }

    /**
     * Toasts share outcomes; as an inner class it reaches the activity through
     * ProductDetailActivity.this.
     */
    private class CustomShareListener implements UMShareListener {

        private WeakReference<PopularizeActivity> mActivity;

        private CustomShareListener(ProductDetailActivity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // Matched by enum name, this platform gets its own success text; any other success is
            // toasted only when its platform is outside the list below.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toasty.normal(ProductDetailActivity.this, "\u5fae\u4fe1 \u6536\u85cf\u6210\u529f\u5566").show();
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toasty.normal(ProductDetailActivity.this, " \u5206\u4eab\u6210\u529f\u5566").show();
                }

            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Uses the same exclusion list as onResult; for other platforms the failure is toasted
            // with the platform name and the throwable is logged.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toasty.normal(ProductDetailActivity.this, platform + " \u5206\u4eab\u5931\u8d25\u5566").show();
                LogUtlis.e(t.toString());
            }
        }

        /**
         * Cancellation is toasted for every platform, with no exclusion list.
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toasty.normal(ProductDetailActivity.this, platform + " \u5206\u4eab\u53d6\u6d88\u4e86").show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share API so that its share callbacks can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes any open share board on a configuration change handled here; only another
        // initUMShare call builds a new one.
        if (mShareAction != null) {
            mShareAction.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's hold on this activity after the base teardown.
        UMShareAPI.get(this).release();
    }


    // type 0 shares the spread link from shareProductBean, otherwise the product share content
    private void initUMShare(int type) {
        // The parameter shadows the activity's type field, so every type in this method, including
        // the one in the click callback below, is the share mode and not the product type.
        if (type == 0) {
            shareType = 0;
            if (shareProductBean == null) return;
            // Relative paths from the server get a fixed host prefix, and absolute ones are left
            // as they are; a null link or image URL throws here, since neither is checked.
            if (!shareProductBean.getLink().startsWith("http")) {
                shareProductBean.setLink("https://shop.example" + shareProductBean.getLink());
            }
            if (!shareProductBean.getImgUrl().startsWith("http")) {
                shareProductBean.setImgUrl("https://images.example" + shareProductBean.getImgUrl());
            }
        } else {
            shareType = 1;
            // Mode 1 needs shareQGLink, which getData sets from the product's share content; if it
            // is empty, before or after a load, no board is built.
            if (TextUtils.isEmpty(shareQGLink)) return;
            try {
                // Takes the first of the comma-separated picture URLs, e.g. "a.jpg,b.jpg" gives
                // "a.jpg", which is then prefixed. An absolute first URL leaves masterPicUrl at
                // its earlier value. Any exception, such as from a null bean or picture field,
                // returns before a board is built.
                String firstPicUrl = detailBean.getProduct().getMasterPicUrl().split(",")[0];
                if (!firstPicUrl.startsWith("http")) {
                    masterPicUrl = "https://images.example" + firstPicUrl;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }


        // Every call builds a new listener and board that replace the previous ones, and share()
        // opens the board at once.
        mShareListener = new CustomShareListener(ProductDetailActivity.this);
        mShareAction = new ShareAction(ProductDetailActivity.this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.ALIPAY)
                .addButton("\u590d\u5236\u94fe\u63a5", "\u590d\u5236\u94fe\u63a5", "umeng_socialize_copyurl", "umeng_socialize_copyurl").setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Buttons are told apart by their display label. The custom button added
                        // above copies the link for the current mode: the spread link in mode 0
                        // and shareQGLink in mode 1.
                        if (snsPlatform.mShowWord.equals("\u590d\u5236\u9080\u8bf7\u7801")) {
                            copeClipSuccess("");
                        } else if (snsPlatform.mShowWord.equals("\u590d\u5236\u94fe\u63a5")) {
                            copeClipSuccess(type == 0 ? shareProductBean.getLink() : shareQGLink);
                        } else {
                            // Platform buttons share shareQGLink as plain text in both modes and
                            // report results to mShareListener.
                            new ShareAction(ProductDetailActivity.this).setPlatform(share_media)
                                    .withText(shareQGLink)
                                    .setCallback(mShareListener)
                                    .share();
                        }

                    }
                });

        share();
    }


}
