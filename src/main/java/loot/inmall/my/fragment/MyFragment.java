/*
 * Shows the account screen: the user's identity or a login prompt, the total asset value fetched
 * from the server, a USDT reference price from cached coin data, and a switch for the fingerprint
 * setting. initView reads the session and coin list, starts the asset request, and wires up the
 * refresh gesture and the toggle. Later session changes arrive through userSession, which updates
 * sessionBean and the header, and through EventBus handlers that ask for the session again.
 * onViewClicked routes every clickable row and sends users without a session to the verification
 * route. Network requests end with the fragment's destruction, and logout deletes the stored
 * session before finishing MainActivity.
 */
package loot.inmall.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import loot.inmall.GdproApplication;
import loot.inmall.MainActivity;
import loot.inmall.R;
import loot.inmall.common.base.BaseFragment;
import loot.inmall.common.bean.CommonBean;
import loot.inmall.common.bean.SessionBean;
import loot.inmall.common.db.SessionDaoOpe;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.network.callback.StringCallBack;
import loot.inmall.common.utils.DialogUtils;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.common.utils.SharedPreferencesUtils;
import loot.inmall.my.bean.BTCValueBean;
import loot.inmall.my.bean.CoinListBean;
import loot.inmall.my.bean.CoinPrice;
import loot.inmall.my.event.UpdateUserInfo;
import loot.inmall.my.order.MyWalletActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_usdt_price)
    TextView tv_usdt_price;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tb_open)
    ToggleButton tb_open;

    private SweetAlertDialog mAlertDialog;

    /**
     * Null means no logged-in user. onViewClicked redirects in that case, and the trade password
     * and safe rows read from this field.
     */
    SessionBean sessionBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Taken before the first showUserInfo call, so the header and the click routing start from
        // the same session.
        sessionBean = obtainSessionBean();

        getBTCValue();

        showUserInfo(sessionBean);

        // Picks the first entry whose id is 3. When none matches, including when the list is
        // empty, the label falls back to a zero amount.
        List<CoinListBean> coinListBeans = obtainCoinListBean();
        CoinListBean coinListBean = null;
        // coin id 3 is USDT
        for (CoinListBean c : coinListBeans) {
            if (3 == c.getId()) {
                coinListBean = c;
                break;
            }
        }

        if (coinListBean != null) {
            // toPlainString keeps the rounded price out of scientific notation in the label.
            tv_usdt_price.setText("今日参考价值 usdt $" + MoneyUtils.decimal4ByUp(coinListBean.getPrice()).toPlainString());
        } else {
            tv_usdt_price.setText("今日参考价值 usdt $0.00");
        }
        initRefresh();
        initToggle();
    }

    private void initToggle() {
        // The stored flag defaults to false when absent. setChecked runs before the listener is
        // attached, so restoring the state neither shows a toast nor rewrites the preference.
        Boolean isOpenFinger = (Boolean) SharedPreferencesUtils.getInstance().getData("isOpenFinger", false);
        tb_open.setChecked(isOpenFinger);
        tb_open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showToast("钱包指纹密码开启成功");
                } else {
                    showToast("钱包指纹密码关闭成功");
                }
                // The new state is saved on every change, and the wallet click handler reads it
                // back.
                SharedPreferencesUtils.getInstance().saveData("isOpenFinger", isChecked);
            }
        });
    }

    private void initRefresh() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        // The spinner is scaled as it appears and travels from -20 to 100 px measured from the
        // top.
        swipeRefresh.setProgressViewOffset(true, -20, 100);
    }

    private void getBTCValue() {
        // bindUntilEvent(DESTROY) disposes the subscription when the fragment is destroyed, so a
        // late reply never reaches released views.
        RequestUtils.get().url("/api/index/asset").build().compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new StringCallBack<BTCValueBean>() {
            @Override
            public void onCallBackNext(BTCValueBean btcValueBean) {
                tv_total.setText(MoneyUtils.decimal6ByUp(btcValueBean.getData()).toPlainString());
                // Both callbacks dismiss the loading dialog and stop the refresh spinner, so the
                // busy state ends whether the request succeeds or fails.
                DialogUtils.dismissDialogLoading();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onCallBackError(Throwable e) {
                MyFragment.this.showMsg(e);
                DialogUtils.dismissDialogLoading();
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @OnClick({R.id.tv_login, R.id.tv_invite, R.id.tv_withdraw, R.id.rl_order, R.id.rl_pay_way, R.id.rl_pass, R.id.rl_auth,
            R.id.iv_exit, R.id.rl_login_pass, R.id.tv_recharge, R.id.rl_wallet, R.id.rl_safe})
    public void onViewClicked(View view) {
        // Without a session, every click, including login, goes to the verification route and the
        // switch below is skipped.
        if (sessionBean == null) {
            baseStartActivity("/confirm/verification");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login:
                baseStartActivity("/confirm/register/LoginAndRegisterActivity");
                break;
            case R.id.tv_invite:
                baseStartActivity("/order/ShareActivity");
                break;
            case R.id.tv_withdraw:
                baseStartActivity("/order/WithdrawCoinActivity");
                break;
            case R.id.tv_recharge:
                baseStartActivity("/order/RechargeCoinActivity");
                break;
            case R.id.rl_order:
                baseStartActivity("/order/OrderListActivity");
                break;
            case R.id.rl_pay_way:
                baseStartActivity("/order/GatheringWayActivity");
                break;
            case R.id.rl_pass:
                // The trade password screen gets type "1" when the session reports a safeword is
                // already set, and "0" otherwise.
                baseStartActivityWith("/order/TradePassSetActivity")
                        .withString("type", sessionBean.getSafeword() ? "1" : "0")
                        .navigation();
                break;
            case R.id.rl_auth:
                baseStartActivity("/order/RealAuthActivity");
                break;
            case R.id.rl_login_pass:
                baseStartActivity("/order/LoginPassSetActivity");
                break;
            case R.id.rl_safe:
                baseStartActivityWith("/order/SafeActivity")
                        .withParcelable("sessionBean", sessionBean)
                        .navigation();
                break;
            case R.id.rl_wallet:
                // Reads the same preference the toggle writes. The wallet opens from here only
                // while that flag is false.
                Boolean isOpenFinger = (Boolean) SharedPreferencesUtils.getInstance().getData("isOpenFinger", false);
                if (!isOpenFinger) {
                    startWallet();
                }
                break;
            case R.id.iv_exit:
                exit();
                break;
            default:
                break;
        }
    }

    private void startWallet() {
        // Turns every cached coin into a CoinPrice holding its id and its price as a double,
        // keeping list order. The list goes to MyWalletActivity under the key "prices".
        ArrayList<CoinPrice> arrayList = new ArrayList<>();
        ArrayList<CoinListBean> coinListBeans = obtainCoinListBean();
        for (CoinListBean c : coinListBeans) {
            arrayList.add(new CoinPrice(c.getId(), c.getPrice().doubleValue()));
        }

        Intent i = new Intent(mContext, MyWalletActivity.class);
        i.putParcelableArrayListExtra("prices", arrayList);
        startActivity(i);
    }

    private void exit() {
        // The loading dialog is shown before the request, and both callbacks dismiss it.
        DialogUtils.showDialogLoading(mContext);
        RequestUtils.post().url("/api/user/logout").build()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new StringCallBack<CommonBean>() {
                    @Override
                    public void onCallBackNext(CommonBean bean) {
                        DialogUtils.dismissDialogLoading();
                        showToast(bean.getMsg());
                        // The stored session is deleted before the host is finished and the
                        // verification route is opened with an exitMsg extra. The cast throws if
                        // the fragment is hosted by any activity other than MainActivity.
                        SessionDaoOpe.deletData(GdproApplication.mContext);
                        ((MainActivity) mContext).finish();
                        MyFragment.this.baseStartActivityWith("/confirm/verification")
                                .withString("exitMsg", "exitMsg")
                                .navigation();
                    }

                    @Override
                    public void onCallBackError(Throwable e) {
                        // On failure the session and the screen stay as they are, and only the
                        // error is shown.
                        MyFragment.this.showMsg(e);
                        DialogUtils.dismissDialogLoading();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(UpdateUserInfo updateUserInfo) {
        // Runs on the main thread. Removing the sticky event keeps it from being delivered again
        // to a later subscriber.
        getSession();
        EventBus.getDefault().removeStickyEvent(updateUserInfo);
    }

    @Override
    public void userSession(SessionBean session) {
        // Keeps sessionBean in step with the header, so later clicks use the same session the
        // screen shows.
        super.userSession(session);
        sessionBean = session;
        showUserInfo(session);
    }

    private void showUserInfo(SessionBean session) {
        if (session == null) {
            ll_user_info.setVisibility(View.GONE);
            tv_login.setVisibility(View.VISIBLE);
            return;
        }
        ll_user_info.setVisibility(View.VISIBLE);
        tv_login.setVisibility(View.GONE);

        // TextUtils.isEmpty treats both null and "" as missing, and either case shows the no_real
        // string instead of a real name.
        tv_user_name.setText(getString(R.string.user_name) + (TextUtils.isEmpty(session.getReal()) ? getString(R.string.no_real) : session.getReal()));
        tv_user_phone.setText(getString(R.string.login_account) + session.getLoginName());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            super.onStart();
            // The guard matters because EventBus throws when an already registered subscriber
            // registers again; onDestroy undoes this.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(SessionBean sessionBean) {
        getSession();
        showUserInfo(sessionBean);
        EventBus.getDefault().removeStickyEvent(sessionBean);
    }

    @Override
    public void onRefresh() {
        // A pull requests the asset total and the session again, and getBTCValue's callbacks also
        // stop the spinner when its reply arrives.
        getBTCValue();
        getSession();
        swipeRefresh.setRefreshing(false);
    }
}
