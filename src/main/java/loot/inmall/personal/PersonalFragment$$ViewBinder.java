/*
 * Connects a PersonalFragment to its inflated layout and later disconnects it. bind passes the
 * fragment, a Finder and a source object to InnerUnbinder. Its constructor looks up each required
 * view by id, stores the typed ones in the fragment's fields, and attaches a debounced click
 * listener to each clickable view; every listener forwards to the fragment's single onClick(View).
 * The unbinder keeps its own references to the clicked views so that unbind can detach those
 * listeners, null the fragment fields and then drop the fragment. unbind works once per bind and
 * throws on a second call.
 */
package loot.inmall.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ms.banner.Banner;

import loot.inmall.R;

/**
 * Implements Butter Knife's ViewBinder contract for PersonalFragment and its subclasses. It holds
 * no fields of its own, so each call to bind gets a fresh InnerUnbinder with its own state.
 */
public class PersonalFragment$$ViewBinder<T extends PersonalFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All lookups and listener wiring happen eagerly inside the InnerUnbinder constructor, so
        // a missing or wrongly typed view throws here, before any Unbinder is returned.
        return new PersonalFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound fragment plus one reference per click-wired view. The references exist only
     * so unbind can remove listeners; the clicks themselves are routed through target.
     */
    protected static class InnerUnbinder<T extends PersonalFragment> implements Unbinder {
        /**
         * Non-null from construction until unbind finishes; unbind treats null here as its
         * already-cleared marker.
         */
        protected T target;
        /**
         * Each field below mirrors exactly one id wired to onClick in the constructor. tv_company
         * and ll_leader_manager are also stored on the fragment; the rest are click-only and
         * reachable solely through these fields.
         */
        private View tvCompanyView;
        private View llLeaderManagerView;
        private View tvLoginView;
        private View tvRegisterView;
        private View tvRechargeView;
        private View tvWithdrawView;
        private View llWaitPayView;
        private View llWaitSendView;
        private View llWaitTakeView;
        private View llSaleAfterView;
        private View ivSettingView;
        private View llPointsView;
        private View llBalanceView;
        private View llContributeView;
        private View llHltView;
        private View tvSeeAllOrderView;
        private View llFriendsView;
        private View llWithdrawView;
        private View llRechargeView;
        private View tvRank1View;
        private View tvRank2View;
        private View tvRank3View;
        private View tvRank4View;
        private View tvGameRuleView;
        private View llSaleAfterServiceView;
        private View llProofView;
        private View ivShareView;
        private View llAdEnterView;
        private View llShareEnterView;
        private View llO2oOrderView;
        private View llCarView;
        private View flMerchantO2oView;
        private View llWaitPayOView;
        private View llWaitSendOView;
        private View llSaleAfterOView;
        private View llSaleAfterServiceOView;
        private View llWaitTakeOView;
        private View flMerchantJoinView;
        private View flBranchCompanyView;
        private View flView;
        private View llJfLineDownView;
        private View llLockView;
        private View tvUserIdCopyView;
        private View ivRechargeView;
        private View llGouwujinView;
        private View llButiejinView;
        private View llXianjinView;
        private View llWaitMgView;
        private View llSpaceView;

        /**
         * Binds the fragment's fields in declaration order first, then the click-only views. A
         * lookup that fails throws at once, so views earlier in the sequence are already assigned
         * on the fragment while later ones are not, and no unbinder is returned.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType looks the id up through the Finder and casts the view to the
            // given class. The quoted description appears in the exception message if the id is
            // absent or the view has another type, so it should stay in step with the field name.
            target.iv_tx = finder.findRequiredViewAsType(source, R.id.iv_tx, "field 'iv_tx'", ImageView.class);
            target.tv_user_phone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'",
                    TextView.class);
            target.ll_login = finder.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'",
                    LinearLayout.class);
            target.ll_user_info = finder.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'",
                    LinearLayout.class);
            target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'",
                    SwipeRefreshLayout.class);
            target.tv_order = finder.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'",
                    TextView.class);
            target.tv_wait_take = finder.findRequiredViewAsType(source, R.id.tv_wait_take, "field 'tv_wait_take'",
                    TextView.class);
            target.tv_wait_pay = finder.findRequiredViewAsType(source, R.id.tv_wait_pay, "field 'tv_wait_pay'",
                    TextView.class);
            target.tv_user_id = finder.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'",
                    TextView.class);
            // A view that is both a field and a click target is looked up once as a plain View and
            // then cast for the field, so the same instance gets both the field assignment and the
            // listener. The description names both uses so that a failure message points at
            // either.
            View view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onClick'");
            target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
            // Kept here because unbind nulls the fragment's tv_company field before it detaches
            // listeners, so it needs its own handle to reach the view.
            tvCompanyView = view;
            // DebouncingOnClickListener drops a click that arrives before the previous click's
            // re-enable step has run on the main thread. That guard is shared by all such
            // listeners, so two quick taps on different entries open only one screen.
            view.setOnClickListener(new DebouncingOnClickListener() {
                // tv_company reaches its own case in onClick, which opens the level screen when
                // logged in and otherwise calls jumpLogin.
                @Override
                public void doClick(View v) {
                    // Every listener calls the same target.onClick, and the fragment tells the
                    // views apart by view.getId() in its switch. A view wired here without a
                    // matching case gets no navigation.
                    target.onClick(v);
                }
            });
            target.iv_wait_pay = finder.findRequiredViewAsType(source, R.id.iv_wait_pay, "field 'iv_wait_pay'",
                    ImageView.class);
            target.iv_wait_send = finder.findRequiredViewAsType(source, R.id.iv_wait_send, "field 'iv_wait_send'",
                    ImageView.class);
            target.iv_wait_take = finder.findRequiredViewAsType(source, R.id.iv_wait_take, "field 'iv_wait_take'",
                    ImageView.class);
            target.iv_creator = finder.findRequiredViewAsType(source, R.id.iv_creator, "field 'iv_creator'",
                    ImageView.class);
            target.iv_tx_level = finder.findRequiredViewAsType(source, R.id.iv_tx_level, "field 'iv_tx_level'",
                    ImageView.class);
            target.bnHomeBanner = finder.findRequiredViewAsType(source, R.id.bn_home_banner, "field 'bnHomeBanner'",
                    Banner.class);
            target.ll_treasure = finder.findRequiredViewAsType(source, R.id.ll_treasure, "field 'll_treasure'",
                    LinearLayout.class);
            target.ll_assert = finder.findRequiredViewAsType(source, R.id.ll_assert, "field 'll_assert'",
                    LinearLayout.class);
            // Looked up the same way as tv_company. fillNumData later toggles this view's
            // visibility, and when logged in its click starts the leader screen through the host
            // activity.
            view = finder.findRequiredView(source, R.id.ll_leader_manager,
                    "field 'll_leader_manager' and method 'onClick'");
            target.ll_leader_manager = finder.castView(view, R.id.ll_leader_manager,
                    "field 'll_leader_manager'");
            llLeaderManagerView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                // Clicks on ll_leader_manager go to the last case of onClick, which is gated on
                // isLogin.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.nestedView = finder.findRequiredViewAsType(source, R.id.nestedView, "field 'nestedView'",
                    NestedScrollView.class);
            // Bound as a plain View with no cast, so any view type with the v_assert_top id
            // satisfies it.
            target.v_assert_top = finder.findRequiredView(source, R.id.v_assert_top, "field 'v_assert_top'");
            target.tv_gouwujin = finder.findRequiredViewAsType(source, R.id.tv_gouwujin, "field 'tv_gouwujin'",
                    TextView.class);
            target.tv_butiejin = finder.findRequiredViewAsType(source, R.id.tv_butiejin, "field 'tv_butiejin'",
                    TextView.class);
            target.tv_xianjin = finder.findRequiredViewAsType(source, R.id.tv_xianjin, "field 'tv_xianjin'",
                    TextView.class);
            target.tv_friend_num = finder.findRequiredViewAsType(source, R.id.tv_friend_num, "field 'tv_friend_num'",
                    TextView.class);
            target.tv_oo_code_num = finder.findRequiredViewAsType(source, R.id.tv_oo_code_num,
                    "field 'tv_oo_code_num'", TextView.class);
            target.tv_car_num = finder.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tv_car_num'",
                    TextView.class);
            target.tv_proof_num = finder.findRequiredViewAsType(source, R.id.tv_proof_num, "field 'tv_proof_num'",
                    TextView.class);
            target.iv_wait_send_o = finder.findRequiredViewAsType(source, R.id.iv_wait_send_o,
                    "field 'iv_wait_send_o'", ImageView.class);
            target.iv_mg_wait_good = finder.findRequiredViewAsType(source, R.id.iv_mg_wait_good,
                    "field 'iv_mg_wait_good'", ImageView.class);
            target.iv_wait_take_o = finder.findRequiredViewAsType(source, R.id.iv_wait_take_o,
                    "field 'iv_wait_take_o'", ImageView.class);
            target.iv_wait_pay_o = finder.findRequiredViewAsType(source, R.id.iv_wait_pay_o, "field 'iv_wait_pay_o'",
                    ImageView.class);
            target.iv_wait_mg = finder.findRequiredViewAsType(source, R.id.iv_wait_mg, "field 'iv_wait_mg'",
                    ImageView.class);
            target.tv_branch_company = finder.findRequiredViewAsType(source, R.id.tv_branch_company,
                    "field 'tv_branch_company'", TextView.class);
            target.tv_o2o_join = finder.findRequiredViewAsType(source, R.id.tv_o2o_join, "field 'tv_o2o_join'",
                    TextView.class);
            target.tv_merchant_join = finder.findRequiredViewAsType(source, R.id.tv_merchant_join,
                    "field 'tv_merchant_join'", TextView.class);
            (tvLoginView = finder.findRequiredView(source, R.id.tv_login, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // Reaches the tv_login case, which opens the verification route with no login
                // check. That is the same route jumpLogin uses.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (tvRegisterView = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // Reaches the tv_register case, which opens the register route regardless of login
                // state.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (tvRechargeView = finder.findRequiredView(source, R.id.tv_recharge, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // tv_recharge shares its case with ll_recharge: jumpRecharge when isLogin is true,
                // otherwise jumpLogin.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (tvWithdrawView = finder.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // tv_withdraw shares its case with ll_withdraw: jumpWithdraw when logged in,
                // otherwise jumpLogin.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llWaitPayView = finder.findRequiredView(source, R.id.ll_wait_pay, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_wait_pay opens the shop order list at which = 1 through jumpOrder when logged
                // in. jumpOrder(0) is the all-orders entry behind tv_see_all_order.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llWaitSendView = finder.findRequiredView(source, R.id.ll_wait_send, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_wait_send maps to jumpOrder(2) for a logged-in user.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llWaitTakeView = finder.findRequiredView(source, R.id.ll_wait_take, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_wait_take maps to jumpOrder(3) for a logged-in user.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llSaleAfterView = finder.findRequiredView(source, R.id.ll_sale_after, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_sale_after maps to jumpOrder(4); ll_sale_after_service, wired further down,
                // maps to 5.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (ivSettingView = finder.findRequiredView(source, R.id.iv_setting, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // iv_setting opens the personal center route only for a logged-in user.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llPointsView = finder.findRequiredView(source, R.id.ll_points, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_points shares a case with ll_xianjin, and both open the asset screen with
                // position 2.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llBalanceView = finder.findRequiredView(source, R.id.ll_balance, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_balance shares a case with ll_gouwujin, and both open the asset screen with
                // position 0.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llContributeView = finder.findRequiredView(source, R.id.ll_contribute, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_contribute opens the contribution route when logged in.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llHltView = finder.findRequiredView(source, R.id.ll_hlt, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (tvSeeAllOrderView = finder.findRequiredView(source, R.id.tv_see_all_order, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // tv_see_all_order calls jumpOrder(0) when logged in.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llFriendsView = finder.findRequiredView(source, R.id.ll_friends, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_friends needs both isLogin and a non-null orderNumBean, because it forwards
                // orderNumBean.isShowAll(). While either is missing, the click goes to jumpLogin.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llWithdrawView = finder.findRequiredView(source, R.id.ll_withdraw, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // Shares the onClick branch with tv_withdraw.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llRechargeView = finder.findRequiredView(source, R.id.ll_recharge, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // Shares the onClick branch with tv_recharge.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (tvRank1View = finder.findRequiredView(source, R.id.tv_rank1, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // tv_rank1 through tv_rank4 call jumpListWithType(16, n) with n = 1 to 4 and need
                // no login; this one passes contributeRankType 1.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (tvRank2View = finder.findRequiredView(source, R.id.tv_rank2, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // Passes contributeRankType 2 with type 16.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (tvRank3View = finder.findRequiredView(source, R.id.tv_rank3, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // Passes contributeRankType 3 with type 16.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (tvRank4View = finder.findRequiredView(source, R.id.tv_rank4, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // Passes contributeRankType 4 with type 16.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (tvGameRuleView = finder.findRequiredView(source, R.id.tv_game_rule, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // tv_game_rule opens the QG order list with which = -1 when logged in.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llSaleAfterServiceView = finder.findRequiredView(source, R.id.ll_sale_after_service, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_sale_after_service calls jumpOrder(5) when logged in.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llProofView = finder.findRequiredView(source, R.id.ll_proof, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_proof opens the proof list with no login check.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (ivShareView = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // iv_share and ll_share_enter share one case, which opens the popularize route for
                // a logged-in user.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llAdEnterView = finder.findRequiredView(source, R.id.ll_ad_enter, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_ad_enter opens the ad task route when logged in.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llShareEnterView = finder.findRequiredView(source, R.id.ll_share_enter, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // Shares the onClick branch with iv_share.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llO2oOrderView = finder.findRequiredView(source, R.id.ll_o2o_order, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_o2o_order opens the O2O order list with which = 2 when logged in.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llCarView = finder.findRequiredView(source, R.id.ll_car, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_car opens the cart route when logged in.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (flMerchantO2oView = finder.findRequiredView(source, R.id.fl_merchant_o2o, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llWaitPayOView = finder.findRequiredView(source, R.id.ll_wait_pay_o, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_wait_pay_o opens the QG order list at which = 0.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llWaitSendOView = finder.findRequiredView(source, R.id.ll_wait_send_o, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_wait_send_o opens the QG order list at which = 2.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llSaleAfterOView = finder.findRequiredView(source, R.id.ll_sale_after_o, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_sale_after_o opens the QG order list at which = 4.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llSaleAfterServiceOView = finder.findRequiredView(source, R.id.ll_sale_after_service_o, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_sale_after_service_o opens the QG order list at which = 3, so in this list
                // after-sale service sits before after-sale, the reverse of the shop list's 4 and
                // 5.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llWaitTakeOView = finder.findRequiredView(source, R.id.ll_wait_take_o, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_wait_take_o opens the goods store screen and passes isLeader, which holds
                // whatever the last /api/order/getNum response set.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (flMerchantJoinView = finder.findRequiredView(source, R.id.fl_merchant_join, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // fl_merchant_join opens the merchant apply route when logged in.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (flBranchCompanyView = finder.findRequiredView(source, R.id.fl_branch_company, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (flView = finder.findRequiredView(source, R.id.fl, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llJfLineDownView = finder.findRequiredView(source, R.id.ll_jf_line_down, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_jf_line_down opens the asset screen at position 3.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llLockView = finder.findRequiredView(source, R.id.ll_lock, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_lock opens the asset screen at position 4.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (tvUserIdCopyView = finder.findRequiredView(source, R.id.tv_user_id_copy, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // tv_user_id_copy reads tv_user_id's text, strips the ID prefix and hands the rest
                // to the host activity's copy method.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (ivRechargeView = finder.findRequiredView(source, R.id.iv_recharge, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // iv_recharge opens the recharge remain route, which is a different route from the
                // one jumpRecharge opens for tv_recharge.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llGouwujinView = finder.findRequiredView(source, R.id.ll_gouwujin, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // Shares the ll_balance branch: asset screen at position 0.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llButiejinView = finder.findRequiredView(source, R.id.ll_butiejin, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_butiejin opens the asset screen at position 1.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llXianjinView = finder.findRequiredView(source, R.id.ll_xianjin, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // Shares the ll_points branch: asset screen at position 2.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llWaitMgView = finder.findRequiredView(source, R.id.ll_wait_mg, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_wait_mg opens the QG order list at which = 1.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            (llSpaceView = finder.findRequiredView(source, R.id.ll_space, "method 'onClick'"))
                    .setOnClickListener(new DebouncingOnClickListener() {
                // ll_space starts the friend route through the host activity's baseStartActivity
                // rather than the fragment's own helper.
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }

        /**
         * Reverses the constructor. It clears the fragment's view fields, detaches every listener
         * this unbinder set, and then forgets the fragment, so the fragment no longer points at
         * views of that layout.
         */
        @Override
        public void unbind() {
            // A second call finds target null and throws, rather than dereferencing handles that
            // are already null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            // Only fields the constructor assigned are nulled. Fragment state set elsewhere, such
            // as badges, beans and flags, is left as it is.
            target.iv_tx = null;
            target.tv_user_phone = null;
            target.ll_login = null;
            target.ll_user_info = null;
            target.swipeRefresh = null;
            target.tv_order = null;
            target.tv_wait_take = null;
            target.tv_wait_pay = null;
            target.tv_user_id = null;
            target.tv_company = null;
            target.iv_wait_pay = null;
            target.iv_wait_send = null;
            target.iv_wait_take = null;
            target.iv_creator = null;
            target.iv_tx_level = null;
            target.bnHomeBanner = null;
            target.ll_treasure = null;
            target.ll_assert = null;
            target.ll_leader_manager = null;
            target.nestedView = null;
            target.v_assert_top = null;
            target.tv_gouwujin = null;
            target.tv_butiejin = null;
            target.tv_xianjin = null;
            target.tv_friend_num = null;
            target.tv_oo_code_num = null;
            target.tv_car_num = null;
            target.tv_proof_num = null;
            target.iv_wait_send_o = null;
            target.iv_mg_wait_good = null;
            target.iv_wait_take_o = null;
            target.iv_wait_pay_o = null;
            target.iv_wait_mg = null;
            target.tv_branch_company = null;
            target.tv_o2o_join = null;
            target.tv_merchant_join = null;

            // Each listener is removed before its handle is dropped. Nulling the handle alone
            // would leave the view holding an anonymous listener that still captures target.
            tvCompanyView.setOnClickListener(null);
            tvCompanyView = null;
            llLeaderManagerView.setOnClickListener(null);
            llLeaderManagerView = null;
            // The pairs below follow the order of the constructor's click-only section. Each
            // click-only view needs its pair here, or its listener keeps reaching the fragment
            // after unbind.
            tvLoginView.setOnClickListener(null);
            tvLoginView = null;
            tvRegisterView.setOnClickListener(null);
            tvRegisterView = null;
            tvRechargeView.setOnClickListener(null);
            tvRechargeView = null;
            tvWithdrawView.setOnClickListener(null);
            tvWithdrawView = null;
            llWaitPayView.setOnClickListener(null);
            llWaitPayView = null;
            llWaitSendView.setOnClickListener(null);
            llWaitSendView = null;
            llWaitTakeView.setOnClickListener(null);
            llWaitTakeView = null;
            llSaleAfterView.setOnClickListener(null);
            llSaleAfterView = null;
            ivSettingView.setOnClickListener(null);
            ivSettingView = null;
            llPointsView.setOnClickListener(null);
            llPointsView = null;
            llBalanceView.setOnClickListener(null);
            llBalanceView = null;
            llContributeView.setOnClickListener(null);
            llContributeView = null;
            llHltView.setOnClickListener(null);
            llHltView = null;
            tvSeeAllOrderView.setOnClickListener(null);
            tvSeeAllOrderView = null;
            llFriendsView.setOnClickListener(null);
            llFriendsView = null;
            llWithdrawView.setOnClickListener(null);
            llWithdrawView = null;
            llRechargeView.setOnClickListener(null);
            llRechargeView = null;
            tvRank1View.setOnClickListener(null);
            tvRank1View = null;
            tvRank2View.setOnClickListener(null);
            tvRank2View = null;
            tvRank3View.setOnClickListener(null);
            tvRank3View = null;
            tvRank4View.setOnClickListener(null);
            tvRank4View = null;
            tvGameRuleView.setOnClickListener(null);
            tvGameRuleView = null;
            llSaleAfterServiceView.setOnClickListener(null);
            llSaleAfterServiceView = null;
            llProofView.setOnClickListener(null);
            llProofView = null;
            ivShareView.setOnClickListener(null);
            ivShareView = null;
            llAdEnterView.setOnClickListener(null);
            llAdEnterView = null;
            llShareEnterView.setOnClickListener(null);
            llShareEnterView = null;
            llO2oOrderView.setOnClickListener(null);
            llO2oOrderView = null;
            llCarView.setOnClickListener(null);
            llCarView = null;
            flMerchantO2oView.setOnClickListener(null);
            flMerchantO2oView = null;
            llWaitPayOView.setOnClickListener(null);
            llWaitPayOView = null;
            llWaitSendOView.setOnClickListener(null);
            llWaitSendOView = null;
            llSaleAfterOView.setOnClickListener(null);
            llSaleAfterOView = null;
            llSaleAfterServiceOView.setOnClickListener(null);
            llSaleAfterServiceOView = null;
            llWaitTakeOView.setOnClickListener(null);
            llWaitTakeOView = null;
            flMerchantJoinView.setOnClickListener(null);
            flMerchantJoinView = null;
            flBranchCompanyView.setOnClickListener(null);
            flBranchCompanyView = null;
            flView.setOnClickListener(null);
            flView = null;
            llJfLineDownView.setOnClickListener(null);
            llJfLineDownView = null;
            llLockView.setOnClickListener(null);
            llLockView = null;
            tvUserIdCopyView.setOnClickListener(null);
            tvUserIdCopyView = null;
            ivRechargeView.setOnClickListener(null);
            ivRechargeView = null;
            llGouwujinView.setOnClickListener(null);
            llGouwujinView = null;
            llButiejinView.setOnClickListener(null);
            llButiejinView = null;
            llXianjinView.setOnClickListener(null);
            llXianjinView = null;
            llWaitMgView.setOnClickListener(null);
            llWaitMgView = null;
            llSpaceView.setOnClickListener(null);
            llSpaceView = null;

            // Cleared last, so the null check at the top of unbind marks this unbinder as spent
            // only after every field and listener has been released.
            target = null;
        }
    }
}
