/*
 * A screen showing the user's bonus amount, level, avatar, order-count badges, a block of product
 * cards and a scrolling product list. initView sets up the status bar and pull-to-refresh, shows
 * the avatar from cached user JSON, and starts three requests whose callbacks fill the cards (area
 * 0), the bonus and level, and the badges. It then adds a BeautyProductList for area "1" under
 * ll_main_tc and refreshes it. A pull-to-refresh reruns the same requests and list refresh. Clicks
 * and event-bus events lead to other routed screens, to closing the screen, or to a list reload.
 */
package loot.inmall.beauty;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.beauty.bean.BeautyProductBean;
import loot.inmall.beauty.bean.MyDataBean;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.DensityUtils;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.SharedPreferencesUtils;
import loot.inmall.event.CartClickedEvent;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.login.bean.UserInfo;
import loot.inmall.order.bean.OrderNumBean;
import loot.inmall.tools.Geter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Registered under this route path so other screens can open it by path, the same way this class
 * opens its own targets through baseStartActivityWith.
 */
@Route(path = "/mall/BeautyActivity")
public class BeautyActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.ll_coupon_all)
    LinearLayout ll_coupon_all;
    @BindView(R.id.ll_main_tc)
    LinearLayout ll_main_tc;
    @BindView(R.id.ll_price_list_title)
    LinearLayout ll_price_list_title;

    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.iv_tx)
    ImageView iv_tx;
    /**
     * Created in initView; onRefresh and updateList both rely on it existing.
     */
    BeautyProductList productList;
    /**
     * Replaced by each order-count response; fillNumData reads it right after.
     */
    private OrderNumBean orderNumBean;
    private MyDataBean myDataBean;
    @BindView(R.id.iv_wait_pay)
    ImageView iv_wait_pay;
    /**
     * The three badges are created on the first count response and afterwards only get their
     * number changed, so refreshes do not stack new badge views on the icons.
     */
    private Badge badgeWaitPay;
    @BindView(R.id.iv_wait_send)
    ImageView iv_wait_send;
    private Badge badgeWaitSend;
    @BindView(R.id.iv_wait_take)
    ImageView iv_wait_take;
    private Badge badgeWaitTake;

    @BindView(R.id.sw_refresh)
    public SwipeRefreshLayout swRrefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beauty;
    }

    @Override
    protected void initView() {
        // initStatusBar also wires the refresh listener and app-bar offset handling, so it runs
        // before the data requests.
        initStatusBar();
        showAvatar();
        // Area 0 fills the card block in ll_coupon, while the list added below asks for area "1".
        getDataProduct(0);
        getData();
        getOrderNum();
        productList = new BeautyProductList(this, "1",ll_price_list_title);
        ll_main_tc.addView(productList.getRootView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // A list item opens product detail with the same fixed extras (level 1, type 2) that the
        // cards in fillCouponData use.
        productList.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            BeautyProductBean bean = (BeautyProductBean) adapter.getData().get(position);
            baseStartActivityWith("/mall/ProductDetailActivity").withString("id", bean.getId()).withInt("level", 1).withInt("type", 2).navigation();
        });
        productList.onRefresh();
    }

    private void getOrderNum() {
        // The request is described by the overridden fillUrl and fillParams; disposeSuccess
        // receives the response data as a string.
        new Geter(BeautyActivity.this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<String, String>();
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // This response is parsed with RequestUtils' Gson, while the other callbacks use
                // GsonUtil.
                orderNumBean = RequestUtils.getGson().fromJson(data, OrderNumBean.class);
                fillNumData();
            }

            @Override
            protected String fillUrl() {
                return "/api/my-order/getNum";
            }
        };
    }


    private void fillNumData() {
        // Each count goes to its own badge; for example a payNum of 3 puts 3 on the wait-pay icon.
        int payNum = orderNumBean.getPayNum();
        if (badgeWaitPay == null) {
            // The badge sits at the icon's top-end corner; the trailing true arguments mark
            // padding 1 and offset 8 as dp values.
            badgeWaitPay = new QBadgeView(this).bindTarget(iv_wait_pay).setBadgeNumber(payNum).setBadgeGravity(Gravity.TOP | Gravity.END).setBadgePadding(1, true).setGravityOffset(8, 0, true);
        } else {
            badgeWaitPay.setBadgeNumber(payNum);
        }
        int sendNum = orderNumBean.getSendNum();
        if (badgeWaitSend == null) {
            badgeWaitSend = new QBadgeView(this).bindTarget(iv_wait_send).setBadgeNumber(sendNum).setBadgeGravity(Gravity.TOP | Gravity.END).setBadgePadding(1, true).setGravityOffset(8, 0, true);
        } else {
            badgeWaitSend.setBadgeNumber(sendNum);
        }

        int receiveNum = orderNumBean.getReceiveNum();
        if (badgeWaitTake == null) {
            badgeWaitTake = new QBadgeView(this).bindTarget(iv_wait_take).setBadgeNumber(receiveNum).setBadgeGravity(Gravity.TOP | Gravity.END).setBadgePadding(1, true).setGravityOffset(8, 0, true);
        } else {
            badgeWaitTake.setBadgeNumber(receiveNum);
        }
    }

    @Override
    protected void initData() {
    }

    private void getData() {
        new Geter(BeautyActivity.this, true, false) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<String, String>();
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                myDataBean = GsonUtil.GsonToBean(data, MyDataBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/my-product/getMyData";
            }
        };
    }

    private void fillData() {
        // The amount is wrapped in <u> so it shows underlined; for example a money value of 12.5
        // gives an underlined "我的奖金：12.5", and tapping it opens the award screen.
        tv_money.setText(Html.fromHtml("<u>我的奖金：" + myDataBean.getMoney() + "</u>"));
        tv_level.setText(myDataBean.getLevel());
    }

    private void showAvatar() {
        // Reads the user JSON cached under USERINFO_JSON, defaulting to an empty string when
        // nothing is stored.
        String userInfo = SharedPreferencesUtils.getInstance().getString("USERINFO_JSON", "");
        UserInfo userInfoBean = GsonUtil.GsonToBean(userInfo, UserInfo.class);
        // Falls back to the launcher icon when the user info did not parse or has no head image
        // path.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getHeadImg())) {
            // The stored head image is a path, so it is appended to the image host to form the
            // URL.
            GlideUtils.getInstance().displayCircleImage(this, "https://images.shop.example" + userInfoBean.getHeadImg(), iv_tx);
        } else {
            GlideUtils.getInstance().loadCircleImageLocal(this, R.mipmap.ic_launcher, iv_tx);
        }
    }

    private void getDataProduct(int which) {
        new Geter(BeautyActivity.this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("currentPage", "1");
                map.put("pageSize", "10");
                // The int area is turned into the string parameter; every caller here passes 0.
                map.put("area", "" + which);
                return map;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                List<BeautyProductBean> products = GsonUtil.jsonToList(data, BeautyProductBean.class);
                // Old cards are removed before new ones are added, so a refresh does not duplicate
                // them.
                if (ll_coupon.getChildCount() > 0) {
                    ll_coupon.removeAllViews();
                }
                // A null or empty result hides the whole card section instead of leaving an empty
                // block.
                if (products == null || products.size() == 0) {
                    //即没有数据
                    ll_coupon_all.setVisibility(View.GONE);
                } else {
                    ll_coupon_all.setVisibility(View.VISIBLE);
                    fillCouponData(products);
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/my-product/list";
            }
        };
    }

    private void initStatusBar() {
        ImmersionBar.with(this).statusBarView(R.id.toolbar).navigationBarColor(android.R.color.white).autoDarkModeEnable(false, 0.2f).init();
        // This second call sets light status-bar text on top of the setup made just above.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
        // The refresh spinner is scaled and travels from -20 to 100 pixels.
        swRrefresh.setProgressViewOffset(true, -20, 100);
        swRrefresh.setOnRefreshListener(this);
        // Pull-to-refresh only while the app bar is fully expanded
        appBarLayout.addOnOffsetChangedListener((layout, verticalOffset) -> {
            // The offset is 0 when the bar is fully expanded and negative while it collapses; at
            // -40, for example, refresh is switched off so a downward drag expands the bar
            // instead.
            if (verticalOffset >= 0) {
                swRrefresh.setEnabled(true);
            } else {
                swRrefresh.setEnabled(false);
            }
        });
        // Enabled at start because no offset callback has arrived yet.
        swRrefresh.setEnabled(true);
    }

    private void fillCouponData(List<BeautyProductBean> products) {
        for (BeautyProductBean product : products) {
            // Each product gets a freshly inflated card with no parent; its layout params are
            // supplied when it is added.
            LinearLayout view = (LinearLayout) View.inflate(this, R.layout.item_beauty_product, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 10dp bottom margin, converted to pixels, separates the cards.
            lp.setMargins(0, 0, 0, DensityUtils.dip2px(BeautyActivity.this, 10));//(int left, int top,int right,int bottom)

            // The click listener is set before the try, so the card still opens the detail screen
            // even if filling its fields fails.
            view.setOnClickListener(v -> baseStartActivityWith("/mall/ProductDetailActivity").withString("id", product.getId()).withInt("level", 1).withInt("type", 2).navigation());
            // An exception while filling text or starting the image load is printed, and the card
            // is still added below.
            try {

                TextView tv_title = view.findViewById(R.id.tv_name);
                TextView tvContribution = view.findViewById(R.id.tv_contribution);
                tv_title.setText(product.getName());
                tvContribution.setText(product.getDescription());
                TextView tvPrice = view.findViewById(R.id.tv_price);
                // The price is turned into text by concatenation with an empty string.
                tvPrice.setText("" + product.getPrice());
                ImageView ivPic = view.findViewById(R.id.iv_pic);

                GlideUtils.getInstance().loadRoundImage(BeautyActivity.this, "https://images.shop.example" + product.getCoverUrl(), ivPic, 10);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ll_coupon.addView(view, lp);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event) {
        // Closes this screen; removing the sticky copy stops the same event from being delivered
        // again.
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(CommonSuccessEvent event) {
        // Only event type 1700 reloads the list; any other type is simply consumed.
        if (event.getType() == 1700) {
            productList.refresh(true);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    /**
     * These ids match the seven views the generated binder attaches listeners to.
     */
    @OnClick({R.id.iv_back, R.id.ll_wait_pay, R.id.ll_wait_send, R.id.ll_wait_take, R.id.ll_sale_after, R.id.tv_money, R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_money:
                baseStartActivity("/main/MyAwardActivity");
                break;
            case R.id.tv_rule:
                baseStartActivityWith("/common/WebPageLoading").withString("url", "https://shop.example/article.html?id=111").withString("title", "详情").withInt("type", 1).navigation();
                break;
            // The four order tabs are passed as which = 1 to 4 to the order list screen.
            case R.id.ll_wait_pay://待付款
                jumpOrder(1);
                break;
            case R.id.ll_wait_send://待发货
                jumpOrder(2);
                break;
            case R.id.ll_wait_take://待收货
                jumpOrder(3);
                break;
            case R.id.ll_sale_after://售后
                jumpOrder(4);
                break;
        }
    }

    private void jumpOrder(int which) {
        baseStartActivityWith("/mall/BOrderTabListActivity").withInt("which", which).navigation();
    }

    @Override
    public void onRefresh() {
        getData();
        getOrderNum();
        getDataProduct(0);
        productList.onRefresh();
        // The spinner is stopped right after the requests start, so it does not wait for their
        // responses.
        swRrefresh.setRefreshing(false);
    }
}
