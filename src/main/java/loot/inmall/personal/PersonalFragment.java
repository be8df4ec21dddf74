/*
 * Shows the signed-in user's profile page: avatar, nickname or phone, ID, three wallet balances,
 * order-count badges for two order groups, and a one-page grid of shortcuts. loadData runs from
 * onResume and whenever the page becomes visible to the user; onRefresh runs the same requests on
 * a pull. Both fire Geter requests whose success callbacks store a bean in a field and then push
 * it into the bound views. Clicks from every entry arrive at one onClick that routes by view id
 * and sends logged-out users to the verification screen. EventBus subscribers registered in
 * onStart react to login, logout, order and profile changes by reloading the affected part and
 * clearing the sticky copy of the event.
 */
package loot.inmall.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.MainActivity;
import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseLazyFragment;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.common.utils.SharedPreferencesUtils;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.home.bean.BannerGridHolder;
import loot.inmall.login.bean.UserInfo;
import loot.inmall.login.event.LoginSuccessEvent;
import loot.inmall.login.event.LogoutSuccess;
import loot.inmall.loot.bean.MoneyBean;
import loot.inmall.order.bean.CancelSuccessEvent;
import loot.inmall.order.bean.OrderNumBean;
import loot.inmall.order.bean.PaySuccessEvent;
import loot.inmall.order.bean.RefundSuccessEvent;
import loot.inmall.order.bean.ReturnGoodsSuccessEvent;
import loot.inmall.order.bean.TakeGoodsSuccessEvent;
import loot.inmall.personal.bean.GridBean;
import loot.inmall.personal.event.AuthSuccessEvent;
import loot.inmall.personal.event.PhoneBindSuccessEvent;
import loot.inmall.tools.Geter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Lazy-loading fragment that is also its own pull-to-refresh listener. It relies on its base class
 * for mContext, getSession, the userInfoSession callback and the baseStartActivity routing
 * helpers.
 */
public class PersonalFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * These fields are assigned when PersonalFragment$$ViewBinder binds and nulled again on
     * unbind. Every method below that touches a view assumes a bind has happened and no unbind has
     * yet.
     */
    @BindView(R.id.iv_tx)
    ImageView iv_tx;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_wait_take)
    TextView tv_wait_take;
    @BindView(R.id.tv_wait_pay)
    TextView tv_wait_pay;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.iv_wait_pay)
    ImageView iv_wait_pay;
    @BindView(R.id.iv_wait_send)
    ImageView iv_wait_send;
    @BindView(R.id.iv_wait_take)
    ImageView iv_wait_take;
    @BindView(R.id.iv_creator)
    ImageView iv_creator;
    @BindView(R.id.iv_tx_level)
    ImageView iv_tx_level;
    @BindView(R.id.bn_home_banner)
    Banner bnHomeBanner;

    @BindView(R.id.ll_treasure)
    LinearLayout ll_treasure;
    @BindView(R.id.ll_assert)
    LinearLayout ll_assert;
    @BindView(R.id.ll_leader_manager)
    LinearLayout ll_leader_manager;

    @BindView(R.id.nestedView)
    NestedScrollView nestedView;

    @BindView(R.id.v_assert_top)
    View v_assert_top;

    @BindView(R.id.tv_gouwujin)
    TextView tv_gouwujin;
    @BindView(R.id.tv_butiejin)
    TextView tv_butiejin;
    @BindView(R.id.tv_xianjin)
    TextView tv_xianjin;
    @BindView(R.id.tv_friend_num)
    TextView tv_friend_num;
    @BindView(R.id.tv_oo_code_num)
    TextView tv_oo_code_num;
    @BindView(R.id.tv_car_num)
    TextView tv_car_num;
    @BindView(R.id.tv_proof_num)
    TextView tv_proof_num;
    @BindView(R.id.iv_wait_send_o)
    ImageView iv_wait_send_o;
    @BindView(R.id.iv_mg_wait_good)
    ImageView iv_mg_wait_good;
    @BindView(R.id.iv_wait_take_o)
    ImageView iv_wait_take_o;
    @BindView(R.id.iv_wait_pay_o)
    ImageView iv_wait_pay_o;
    @BindView(R.id.iv_wait_mg)
    ImageView iv_wait_mg;
    @BindView(R.id.tv_branch_company)
    TextView tv_branch_company;
    @BindView(R.id.tv_o2o_join)
    TextView tv_o2o_join;
    @BindView(R.id.tv_merchant_join)
    TextView tv_merchant_join;


    /**
     * Renders the single page of shortcut icons built in initBanner. It is kept as a field so the
     * page-change listener can tell it which page is showing.
     */
    BannerGridHolder bannerGridHolder;
    /**
     * Latest /api/order/getNum result. It stays null until the first successful response, and the
     * ll_friends case in onClick checks for that.
     */
    private OrderNumBean orderNumBean;
    /**
     * Latest /api/mg/getNum result, read only by fillNumDataMg.
     */
    private OrderNumBean orderNumBeanMg;

    /**
     * Each badge is created the first time its count arrives and reused after that. Building a new
     * QBadgeView on every load would bind another badge to the same target view.
     */
    private Badge badgeWaitPay;
    private Badge badgeWaitSend;
    private Badge badgeWaitTake;
    private Badge badgeWaitSendMg;
    private Badge badgeWaitTakeMg;
    private Badge badgeWaitPayMg;
    private Badge badgeWaitRepalce;
    private Badge badgeWaitMg;

    /**
     * Read from shared preferences in fillUserInfo, set to true by loginSuccess and to false on
     * logout. Every login-gated branch of onClick reads it.
     */
    boolean isLogin;
    /**
     * Copied from orderNumBean.isShowAll() in fillNumData and passed on when the goods store
     * screen is opened.
     */
    boolean isLeader;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_fragment;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        // Registers this fragment for pull-to-refresh, so a pull calls onRefresh, and builds the
        // shortcut banner for this view.
        swipeRefresh.setOnRefreshListener(this);
        initBanner(bnHomeBanner);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets balances and counts changed on other screens show up when
        // the user comes back.
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible triggers a reload; becoming hidden does nothing.
        if (isVisibleToUser) {
            loadData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in the fragment's life, and EventBus rejects registering the
        // same subscriber twice. The check keeps repeated starts from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only here, so the subscribers below keep receiving events while
        // the fragment is stopped but not yet destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void loadData() {
        // Each request's success callback writes only its own bean and views, so the requests do
        // not depend on one another's order. The avatar is first reset to the launcher icon, and
        // showAvatar replaces it once fillUserInfo finds a logged-in user.
        getSession();
        getCompanyBranchData();
        getOrderNum();
        getOrderNumMg();
        getMoney();
        GlideUtils.getInstance().loadCircleImageLocal(mContext, R.mipmap.ic_launcher, iv_tx);
    }

    /**
     * Latest /api/wallet/money result, read by fillMoneyData.
     */
    private MoneyBean moneyBean;

    /**
     * Fetches wallet balances. Constructing the anonymous Geter is the whole call, and the
     * fragment keeps no reference to it.
     */
    private void getMoney() {
        // mContext must be a BaseAppCompatActivity, or this cast throws ClassCastException; the
        // other Geter calls below carry the same requirement.
        new Geter((BaseAppCompatActivity) mContext, false, true) {

            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                // The base handling runs before the body is parsed into MoneyBean and shown.
                super.disposeSuccess(result);
                moneyBean = GsonUtil.GsonToBean(result, MoneyBean.class);
                fillMoneyData();
            }
        };
    }

    /**
     * Mapping: getShopUsable goes to tv_gouwujin, getUsable to tv_butiejin and getMoney to
     * tv_xianjin. Logout resets these same three views to 0.00.
     */
    private void fillMoneyData() {
        // Each amount passes through MoneyUtils.decimal2ByUp and is printed with toPlainString,
        // which never uses exponent notation; a value with scale -3 prints as 1000 rather than
        // 1E+3.
        tv_gouwujin.setText(MoneyUtils.decimal2ByUp(new BigDecimal(moneyBean.getShopUsable())).toPlainString());
        tv_butiejin.setText(MoneyUtils.decimal2ByUp(new BigDecimal(moneyBean.getUsable())).toPlainString());
        tv_xianjin.setText(MoneyUtils.decimal2ByUp(new BigDecimal(moneyBean.getMoney())).toPlainString());
    }


    /**
     * Loads the shop order counts shown as badges.
     */
    private void getOrderNum() {
        new Geter((BaseAppCompatActivity) mContext, false, true) {


            @Override
            protected String fillUrl() {
                return "/api/order/getNum";
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // Parsed with RequestUtils' Gson instance, not GsonUtil, before fillNumData
                // updates the leader entry, the badges and the counters.
                orderNumBean = RequestUtils.getGson().fromJson(result, OrderNumBean.class);
                fillNumData();

            }
        };
    }

    /**
     * Loads the "mg" order counts shown as badges.
     */
    private void getOrderNumMg() {
        new Geter((BaseAppCompatActivity) mContext, false, true) {


            @Override
            protected String fillUrl() {
                return "/api/mg/getNum";
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // Stored before fillNumDataMg reads it, so the field always holds the bean the
                // badges were drawn from.
                orderNumBeanMg = RequestUtils.getGson().fromJson(result, OrderNumBean.class);
                fillNumDataMg();

            }
        };
    }

    /**
     * Draws five badges in colorPrimary2_g2 from the mg counts. Mapping: pay goes to
     * iv_wait_send_o, receive to iv_mg_wait_good, product to iv_wait_take_o, mg to iv_wait_mg and
     * replace to iv_wait_pay_o. Changing a target here moves that badge to a different entry.
     */
    private void fillNumDataMg() {

        int payNum = orderNumBeanMg.getPayNum();
        // On the first response the badge is created and styled, anchored at top-end with 1 dp
        // padding and an 8 dp horizontal offset. Later responses only change the number.
        if (badgeWaitPayMg == null) {
            badgeWaitPayMg = new QBadgeView(mContext).bindTarget(iv_wait_send_o)
                    .setBadgeNumber(payNum)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary2_g2))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitPayMg.setBadgeNumber(payNum);
        }

        // Same create-once branch for the receive count.
        int receiveNum = orderNumBeanMg.getReceiveNum();
        if (badgeWaitSendMg == null) {
            badgeWaitSendMg = new QBadgeView(mContext).bindTarget(iv_mg_wait_good)
                    .setBadgeNumber(receiveNum)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary2_g2))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitSendMg.setBadgeNumber(receiveNum);
        }


        // Same create-once branch for the product count.
        int productNum = orderNumBeanMg.getProductNum();
        if (badgeWaitTakeMg == null) {
            badgeWaitTakeMg = new QBadgeView(mContext).bindTarget(iv_wait_take_o)
                    .setBadgeNumber(productNum)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary2_g2))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitTakeMg.setBadgeNumber(productNum);
        }

        // Same create-once branch for the mg count.
        int mgNum = orderNumBeanMg.getMgNum();
        if (badgeWaitMg == null) {
            badgeWaitMg = new QBadgeView(mContext).bindTarget(iv_wait_mg)
                    .setBadgeNumber(mgNum)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary2_g2))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitMg.setBadgeNumber(mgNum);
        }


        // Same create-once branch for the replace count, stored in badgeWaitRepalce.
        int replaceNum = orderNumBeanMg.getReplaceNum();
        if (badgeWaitRepalce == null) {
            badgeWaitRepalce = new QBadgeView(mContext).bindTarget(iv_wait_pay_o)
                    .setBadgeNumber(replaceNum)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary2_g2))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitRepalce.setBadgeNumber(replaceNum);
        }

    }

    /**
     * Applies the shop order counts: the leader flag and entry, three badges in colorPrimary, and
     * four text counters.
     */
    private void fillNumData() {

        int payNum = orderNumBean.getPayNum();
        // isShowAll drives three things at once: isLeader, the leader entry's visibility, and
        // MainActivity.showSpace on the host. That last call requires mContext to be a
        // MainActivity.
        isLeader = orderNumBean.isShowAll();
        // INVISIBLE, unlike GONE, keeps the entry's space in the layout, so neighbouring entries
        // do not shift when it appears or disappears.
        ll_leader_manager.setVisibility(orderNumBean.isShowAll() ? View.VISIBLE : View.INVISIBLE);
        ((MainActivity) mContext).showSpace(orderNumBean.isShowAll());
        // Same create-once pattern as fillNumDataMg. Mapping: pay goes to iv_wait_pay, send to
        // iv_wait_send and receive to iv_wait_take.
        if (badgeWaitPay == null) {
            badgeWaitPay = new QBadgeView(mContext).bindTarget(iv_wait_pay)
                    .setBadgeNumber(payNum)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitPay.setBadgeNumber(payNum);
        }

        int sendNum = orderNumBean.getSendNum();
        if (badgeWaitSend == null) {
            badgeWaitSend = new QBadgeView(mContext).bindTarget(iv_wait_send)
                    .setBadgeNumber(sendNum)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitSend.setBadgeNumber(sendNum);
        }

        int receiveNum = orderNumBean.getReceiveNum();
        if (badgeWaitTake == null) {
            badgeWaitTake = new QBadgeView(mContext).bindTarget(iv_wait_take)
                    .setBadgeNumber(receiveNum)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitTake.setBadgeNumber(receiveNum);
        }

        // The counters take their values straight from the bean. Logout does not clear them; they
        // change only when the getOrderNum request that logout fires returns.
        tv_friend_num.setText(orderNumBean.getFriendNum());
        tv_oo_code_num.setText(orderNumBean.getTicketNum());
        tv_car_num.setText(orderNumBean.getShopNum());
        tv_proof_num.setText(orderNumBean.getProofNum());

    }

    /**
     * Receives the session's UserInfo. The pull-to-refresh spinner is stopped only here, so it
     * stays visible until this callback runs. fillUserInfo then rebuilds the header from shared
     * preferences, not from the bean argument.
     */
    @Override
    public void userInfoSession(UserInfo bean) {
        super.userInfoSession(bean);
        swipeRefresh.setRefreshing(false);
        fillUserInfo();
    }

    private void fillUserInfo() {
        // The stored isLogin flag, not the bean, decides which header block is shown.
        isLogin = SharedPreferencesUtils.getInstance().getBoolean("isLogin", false);

        if (!isLogin) {
            ll_login.setVisibility(View.VISIBLE);
            ll_user_info.setVisibility(View.GONE);
        } else {
            ll_login.setVisibility(View.GONE);
            ll_user_info.setVisibility(View.VISIBLE);
            // The phone number is written first; showAvatar then calls showNick, which overwrites
            // it with the nickname when one is set.
            tv_user_phone.setText(SharedPreferencesUtils.getInstance().getString("mobile", ""));
            // The full-width colon prefix written here is exactly what the tv_user_id_copy case
            // strips before copying.
            tv_user_id.setText("ID：" + SharedPreferencesUtils.getInstance().getString("USER_ID", ""));
            showAvatar();
        }
    }

    /**
     * An empty or null nickname leaves the text unchanged, so the phone number written just before
     * it stays visible.
     */
    private void showNick(UserInfo userInfo) {
        String nickName = userInfo.getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            // pad short nicknames with spaces to a width of 10 characters
            if (nickName.length() < 10) {
                String padding = "";
                // Appends 10 - length spaces; a 3-character nickname gets 7, for 10 characters in
                // total. Nicknames of 10 or more characters are shown as they are.
                for (int i = 0; i < 10 - nickName.length(); i++) {
                    padding += " ";
                }
                tv_user_phone.setText(nickName + padding);
            } else {
                tv_user_phone.setText(nickName);
            }
        }
    }

    /**
     * Rebuilds UserInfo from the USERINFO_JSON preference rather than making a request, so it
     * shows whatever was last saved there.
     */
    private void showAvatar() {
        String user = SharedPreferencesUtils.getInstance().getString("USERINFO_JSON", "");
        UserInfo userInfo = GsonUtil.GsonToBean(user, UserInfo.class);
        // A non-empty head image path is appended to a fixed base address and loaded as a circle;
        // otherwise the local avatar drawable is used.
        if (!TextUtils.isEmpty(userInfo.getHeadImg())) {
            GlideUtils.getInstance().displayCircleImage(mContext, "https://static.mall.example" +
                    userInfo.getHeadImg(), iv_tx);
        } else {
            GlideUtils.getInstance().loadCircleImageLocal(mContext, R.mipmap.avatar, iv_tx);
        }
        // Runs after the image is set, so the nickname step always comes after the phone text the
        // caller wrote.
        showNick(userInfo);
    }

    /**
     * Opens the exchange product list with both values as int extras. The rank entries use type 16
     * with contributeRankType 1 to 4.
     */
    private void jumpListWithType(int type, int contributeRankType) {
        baseStartActivityWith("/mall/ExchangeProductListActivity")
                .withInt("type", type)
                .withInt("contributeRankType", contributeRankType)
                .navigation();
    }

    /**
     * Opens the web page route with the given url, a fixed title and type 1.
     */
    private void jumpWebUrl(String url) {
        baseStartActivityWith("/common/WebPageLoading")
                .withString("url", url)
                .withString("title", "详情")
                .withInt("type", 1)
                .navigation();
    }

    /**
     * Each id listed here is wired by PersonalFragment$$ViewBinder to a debounced listener that
     * calls this method. A new case below also needs its id in this list, or the view never
     * reaches onClick.
     */
    @OnClick({
            R.id.tv_login,
            R.id.tv_register,
            R.id.tv_recharge,
            R.id.tv_withdraw,
            R.id.ll_wait_pay,
            R.id.ll_wait_send,
            R.id.ll_wait_take,
            R.id.ll_sale_after,
            R.id.iv_setting,
            R.id.ll_points,
            R.id.ll_balance,
            R.id.ll_contribute,
            R.id.ll_hlt,
            R.id.tv_see_all_order,
            R.id.ll_friends,
            R.id.ll_withdraw,
            R.id.ll_recharge,
            R.id.tv_rank1,
            R.id.tv_rank2,
            R.id.tv_rank3,
            R.id.tv_rank4,
            R.id.tv_game_rule,
            R.id.ll_sale_after_service,
            R.id.ll_proof,
            R.id.iv_share,
            R.id.tv_company,
            R.id.ll_ad_enter,
            R.id.ll_share_enter,
            R.id.ll_o2o_order,
            R.id.ll_car,
            R.id.fl_merchant_o2o,
            R.id.ll_wait_pay_o,
            R.id.ll_wait_send_o,
            R.id.ll_sale_after_o,
            R.id.ll_sale_after_service_o,
            R.id.ll_wait_take_o,
            R.id.fl_merchant_join,
            R.id.fl_branch_company,
            R.id.fl,
            R.id.ll_jf_line_down,
            R.id.ll_lock,
            R.id.tv_user_id_copy,
            R.id.iv_recharge,
            R.id.ll_gouwujin,
            R.id.ll_butiejin,
            R.id.ll_xianjin,
            R.id.ll_wait_mg,
            R.id.ll_space,
            R.id.ll_leader_manager
    })
    public void onClick(View view) {
        // Most branches follow one rule: if isLogin, navigate, otherwise jumpLogin. The branches
        // with no login check include tv_login, tv_register, ll_proof and the four rank entries.
        switch (view.getId()) {
            case R.id.tv_game_rule:
                if (isLogin) {
                    baseStartActivityWith("/mall/QGOrderTabListActivity")
                            .withInt("which", -1)
                            .navigation();
                } else {
                    jumpLogin();
                }
                break;
            case R.id.ll_proof:
                baseStartActivity("/mall/ProofListActivity");

                break;
            // The rank entries all use type 16 and differ only in contributeRankType.
            case R.id.tv_rank1:
                jumpListWithType(16, 1);
                break;
            case R.id.tv_rank2:
                jumpListWithType(16, 2);
                break;
            case R.id.tv_rank3:
                jumpListWithType(16, 3);
                break;
            case R.id.tv_rank4:
                jumpListWithType(16, 4);
                break;
            case R.id.ll_ad_enter:
                if (isLogin) {
                    baseStartActivity("/mall/AdTaskActivity");
                } else {
                    jumpLogin();
                }
                break;
            case R.id.fl_merchant_join:
                if (isLogin) {
                    baseStartActivity("/main/MerchantApplyActivity");
                } else {
                    jumpLogin();
                }
                break;
            case R.id.fl_merchant_o2o:
                if (!isLogin) {
                    jumpLogin();
                }
                break;
            case R.id.tv_withdraw:
            case R.id.ll_withdraw:
                if (isLogin) {
                    jumpWithdraw();
                } else {
                    jumpLogin();
                }
                break;
            case R.id.tv_recharge:
            case R.id.ll_recharge:
                if (isLogin) {

                    jumpRecharge();
                } else {
                    jumpLogin();
                }
                break;
            case R.id.tv_company:
                if (isLogin) {
                    baseStartActivity("/mall/MyLevelActivity");
                } else {
                    jumpLogin();
                }
                break;
            // Asset screen positions: 0 for ll_balance and ll_gouwujin, 1 for ll_butiejin, 2 for
            // ll_points and ll_xianjin, 3 for ll_jf_line_down, 4 for ll_lock.
            case R.id.ll_points:
            case R.id.ll_xianjin:
                if (isLogin) {
                    baseStartActivityWith("/mall/MyAssertActivity")
                            .withInt("position", 2)
                            .navigation();
                } else {
                    jumpLogin();
                }
                break;
            case R.id.ll_balance:
            case R.id.ll_gouwujin:
                if (isLogin) {
                    baseStartActivityWith("/mall/MyAssertActivity")
                            .withInt("position", 0)
                            .navigation();
                } else {
                    jumpLogin();
                }
                break;
            case R.id.ll_butiejin:
                if (isLogin) {
                    baseStartActivityWith("/mall/MyAssertActivity")
                            .withInt("position", 1)
                            .navigation();
                } else {
                    jumpLogin();
                }
                break;
            case R.id.ll_jf_line_down:
                if (isLogin) {
                    baseStartActivityWith("/mall/MyAssertActivity")
                            .withInt("position", 3)
                            .navigation();
                } else {
                    jumpLogin();
                }
                break;
            case R.id.ll_lock:
                if (isLogin) {
                    baseStartActivityWith("/mall/MyAssertActivity")
                            .withInt("position", 4)
                            .navigation();
                } else {
                    jumpLogin();
                }
                break;
            case R.id.ll_jt:
                baseStartActivityWith("/mall/JtOrderTabListActivity")
                        .navigation();
                break;
            case R.id.iv_share:
            case R.id.ll_share_enter:
                if (isLogin) {
                    baseStartActivity("/mall/PopularizeActivity");
                } else {
                    jumpLogin();
                }

                break;
            case R.id.ll_friends:
                // Also requires orderNumBean, because its isShowAll value is forwarded. Before the
                // first order-count response arrives, this branch goes to jumpLogin even for a
                // logged-in user.
                if (isLogin && orderNumBean != null) {
                    baseStartActivityWith("/main/MyFriendActivity")
                            .withBoolean("isShowAll", orderNumBean.isShowAll())
                            .withBoolean("isShowAdEnable",((MainActivity) mContext).isShowAdEnable)
                            .navigation();
                } else {
                    jumpLogin();
                }
                break;
            case R.id.ll_car:
                if (isLogin) {
                    baseStartActivity("/mall/CartActivity");
                } else {
                    jumpLogin();
                }
                break;
            case R.id.ll_contribute:
                if (isLogin) {
                    baseStartActivity("/mall/ContributionActivity");
                } else {
                    jumpLogin();
                }
                break;
            // Started through the host activity's own baseStartActivity rather than the fragment
            // helper, so the host must be a BaseAppCompatActivity.
            case R.id.ll_space:
                if (isLogin) {
                    ((BaseAppCompatActivity) mContext).baseStartActivity("/main/MyFriendActivity");
                } else {
                    jumpLogin();
                }
                break;
            case R.id.ll_o2o_order:
                if (isLogin) {
                    baseStartActivityWith("/mall/O2OOrderTabListActivity")
                            .withInt("which", 2)
                            .navigation();
                } else {
                    jumpLogin();
                }
                break;
            case R.id.tv_login:
                baseStartActivity("/confirm/verification");

                break;
            case R.id.tv_register:
                baseStartActivity("/confirm/register/RegisterActivity");

                break;
            case R.id.iv_setting:
                if (isLogin) {
                    baseStartActivity("/mall/PersonalCenterActivity");
                } else {
                    jumpLogin();
                }

                break;
            // Shop order list tabs through jumpOrder: 0 tv_see_all_order, 1 ll_wait_pay, 2
            // ll_wait_send, 3 ll_wait_take, 4 ll_sale_after, 5 ll_sale_after_service.
            case R.id.tv_see_all_order:
                if (isLogin) {
                    jumpOrder(0);
                } else {
                    jumpLogin();
                }

                break;
            case R.id.ll_wait_pay:
                if (isLogin) {
                    jumpOrder(1);
                } else {
                    jumpLogin();
                }

                break;
            case R.id.ll_wait_send:
                if (isLogin) {
                    jumpOrder(2);
                } else {
                    jumpLogin();
                }

                break;
            case R.id.ll_wait_take:
                if (isLogin) {
                    jumpOrder(3);
                } else {
                    jumpLogin();
                }

                break;
            case R.id.ll_sale_after:
                if (isLogin) {
                    jumpOrder(4);
                } else {
                    jumpLogin();
                }

                break;
            case R.id.ll_sale_after_service:
                if (isLogin) {
                    jumpOrder(5);
                } else {
                    jumpLogin();
                }

                break;
            // QG order list tabs: -1 tv_game_rule, 0 ll_wait_pay_o, 1 ll_wait_mg, 2
            // ll_wait_send_o, 3 ll_sale_after_service_o, 4 ll_sale_after_o.
            case R.id.ll_wait_pay_o:
                if (isLogin) {
                    baseStartActivityWith("/mall/QGOrderTabListActivity")
                            .withInt("which", 0)
                            .navigation();
                } else {
                    jumpLogin();
                }

                break;
            case R.id.ll_wait_send_o:
                if (isLogin) {
                    baseStartActivityWith("/mall/QGOrderTabListActivity")
                            .withInt("which", 2)
                            .navigation();
                } else {
                    jumpLogin();
                }
                break;
            case R.id.ll_wait_take_o:
                if (isLogin) {
                    baseStartActivityWith("/mall/MyGoodsStoreActivity")
                            .withBoolean("isLeader", isLeader)
                            .navigation();
                } else {
                    jumpLogin();
                }
                break;
            case R.id.ll_sale_after_o:
                if (isLogin) {
                    baseStartActivityWith("/mall/QGOrderTabListActivity")
                            .withInt("which", 4)
                            .navigation();
                } else {
                    jumpLogin();
                }

                break;
            case R.id.ll_sale_after_service_o:
                if (isLogin) {
                    baseStartActivityWith("/mall/QGOrderTabListActivity")
                            .withInt("which", 3)
                            .navigation();
                } else {
                    jumpLogin();
                }

                break;
            case R.id.ll_wait_mg:
                if (isLogin) {
                    baseStartActivityWith("/mall/QGOrderTabListActivity")
                            .withInt("which", 1)
                            .navigation();
                } else {
                    jumpLogin();
                }
                break;
            case R.id.rl_bank:
                if (isLogin) {
                    baseStartActivity("/mall/BankManageActivity");
                } else {
                    jumpLogin();
                }

                break;
            case R.id.iv_recharge:
                if (isLogin) {
                    baseStartActivity("/mall/RechargeRemainActivity");
                } else {
                    jumpLogin();
                }

                break;
            case R.id.ll_leader_manager:
                if (isLogin) {
                    ((BaseAppCompatActivity) mContext).baseStartActivity("/mall/LeaderActivity");
                } else {
                    jumpLogin();
                }
                break;
            // Strips the full-width ID prefix so only the id reaches MainActivity.copeClipSuccess;
            // the text ID：1234 is copied as 1234.
            case R.id.tv_user_id_copy:
                if (isLogin) {
                    ((MainActivity) mContext).copeClipSuccess(tv_user_id.getText().toString().replace("ID：", ""));
                } else {
                    jumpLogin();
                }

                break;
        }
    }

    private void getApplySeller() {
        new Geter((BaseAppCompatActivity) mContext, true, true) {

            @Override
            protected String fillUrl() {
                return "/api/oo-seller/ooSellerInfo";
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
            }
        };
    }

    private void getCompanyBranchData() {
    }

    /**
     * Opens the Unicorn customer-service screen with a ConsultSource built from a fixed entry
     * address and a title.
     */
    private void jumpFeedback() {
        String sourceUri = "https://support.example/client?k=YOUR_QIYU_APP_KEY&wp=1&robotShuntSwitch=0&shuntId=0";
        ConsultSource source = new ConsultSource(sourceUri, "在线客服", null);
        Unicorn.openServiceActivity(mContext, "在线客服", source);
    }

    /**
     * which selects the starting tab of the shop order list.
     */
    private void jumpOrder(int which) {
        baseStartActivityWith("/mall/OrderTabListActivity")
                .withInt("which", which)
                .navigation();
    }

    private void jumpWithdraw() {
        baseStartActivity("/order/WithdrawCoinActivity");
    }

    private void jumpRecharge() {
        baseStartActivity("/order/RechargeCoinActivity");
    }

    /**
     * Same route the tv_login button opens.
     */
    private void jumpLogin() {
        baseStartActivity("/confirm/verification");
    }

    /**
     * Updates the header from the event, then re-requests both order-count groups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        loginSuccess(event);
        getOrderNum();
        getOrderNumMg();
        getCompanyBranchData();
        // Drops the event from EventBus's sticky store, so subscribers that register later are not
        // handed the same login again. Every subscriber below ends the same way.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Resets the header and balances to their logged-out values and sets isLogin to false, so
     * later clicks route to login. The order counts are re-requested so the badges follow the
     * server's answer for the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutSuccessEvent(LogoutSuccess event) {
        ll_login.setVisibility(View.VISIBLE);
        ll_user_info.setVisibility(View.GONE);
        isLogin = false;
        tv_user_phone.setText("");
        tv_user_id.setText("");
        tv_merchant_join.setText("立即申请");
        tv_o2o_join.setText("立即申请");
        tv_branch_company.setText("立即申请");
        GlideUtils.getInstance().loadCircleImageLocal(mContext, R.mipmap.ic_launcher, iv_tx);
        tv_gouwujin.setText("0.00");
        tv_butiejin.setText("0.00");
        tv_xianjin.setText("0.00");
        getOrderNum();
        getOrderNumMg();
        EventBus.getDefault().removeStickyEvent(event);
    }


    /**
     * The event message is shown as the phone text, and then showAvatar may replace it with the
     * stored nickname.
     */
    private void loginSuccess(LoginSuccessEvent event) {
        ll_login.setVisibility(View.GONE);
        ll_user_info.setVisibility(View.VISIBLE);
        isLogin = true;
        tv_user_phone.setText(event.getMsg());
        tv_user_id.setText("ID：" + SharedPreferencesUtils.getInstance().getString("USER_ID", ""));
        showAvatar();
    }

    /**
     * Runs the same requests as loadData except that the avatar is not reset first. The spinner
     * stays until userInfoSession stops it.
     */
    @Override
    public void onRefresh() {
        getSession();
        getOrderNum();
        getOrderNumMg();
        getMoney();
        getCompanyBranchData();
    }

    @Override
    protected void initData() {
    }

    /**
     * gridBeans is the page list handed to setPages, and here it holds a single list of four
     * shortcut items with their icons.
     */
    private void initBanner(Banner banner) {
        List<List<GridBean>> gridBeans = new ArrayList<>();
        List<GridBean> gridItems = new ArrayList<>();
        gridItems.add(new GridBean(R.mipmap.icon_service2, "我的客服"));
        gridItems.add(new GridBean(R.mipmap.icon_problem, "常见问题"));
        gridItems.add(new GridBean(R.mipmap.icon_profile2, "线上商家"));
        gridItems.add(new GridBean(R.mipmap.icon_about_us, "关于我们"));
        gridBeans.add(gridItems);
        bannerGridHolder = new BannerGridHolder(mContext);
        // With auto-play off, the page changes only when the user swipes, and Transformer.Scale
        // animates that swipe.
        banner.setAutoPlay(false)
                .setPages(gridBeans, bannerGridHolder)
                .setIndicatorRes(mContext.getResources().getDrawable(R.drawable.red_bar),
                        mContext.getResources().getDrawable(R.drawable.gray_bar))
                .setIndicatorGravity(6)
                .setBannerAnimation(Transformer.Scale)
                .start();
        // Only page selection is handled; it is forwarded to bannerGridHolder so the holder's page
        // index matches the visible page.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                bannerGridHolder.setPageIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The refund, return, take-goods, payment and cancel events each re-request only the shop
     * order counts; the mg counts are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refundSuccessEvent(RefundSuccessEvent event) {
        getOrderNum();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnGoodsSuccessEvent(ReturnGoodsSuccessEvent event) {
        getOrderNum();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeGoodsSuccessEvent(TakeGoodsSuccessEvent event) {
        getOrderNum();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessEvent event) {
        getOrderNum();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Overloads paySuccessEvent for CancelSuccessEvent. EventBus picks subscriber methods by
     * parameter type, so the shared name does not mix the two events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(CancelSuccessEvent event) {
        getOrderNum();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Re-reads the stored mobile number, which also replaces any nickname currently shown in
     * tv_user_phone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void phoneSuccessEvent(PhoneBindSuccessEvent event) {
        tv_user_phone.setText(SharedPreferencesUtils.getInstance().getString("mobile", ""));
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Same as phoneSuccessEvent: the stored mobile number replaces whatever tv_user_phone shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSuccessEvent(AuthSuccessEvent event) {
        tv_user_phone.setText(SharedPreferencesUtils.getInstance().getString("mobile", ""));
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * All three CommonSuccessEvent subscribers receive every such event, and each checks its own
     * type: 600 redraws the avatar here. Each one also removes the sticky event, so whichever runs
     * first clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSuccessEvent(CommonSuccessEvent event) {
        if (event.getType() == 600) {
            showAvatar();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Type 700 fetches the session again, which leads back to fillUserInfo through
     * userInfoSession.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nickSuccessEvent(CommonSuccessEvent event) {
        if (event.getType() == 700) {
            getSession();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Type 1200 also fetches the session again; any other type is ignored here apart from the
     * sticky removal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void o2oApplyCompany(CommonSuccessEvent event) {
        if (event.getType() == 1200) {
            getSession();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }
}
