/*
 * Shows the wallet screen: the balance figures on top, a single tab with the funds-detail list
 * below, and buttons that open withdraw, transfer, recharge and pending-award screens. initView
 * sets up the pager, then requests the log-type list and the withdraw switch; initData requests
 * the balance, whose reply is stored in pointsBean and passed to the detail screens. Choosing a
 * type in the picker stores its key in logType, and closing the picker reloads the detail list
 * with it. EventBus messages from other screens trigger a list reload or a fresh balance request.
 */
package loot.inmall.account.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.appbar.AppBarLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.account.MyAssertActivity;
import loot.inmall.account.bean.PointsBean;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseFragment;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.MoneyUtils;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.home.adapter.MyPagerAdapter2;
import loot.inmall.order.bean.WithdrawEvent;
import loot.inmall.tools.Geter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XianJInFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;

    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.tv_my_points)
    TextView tv_my_points;

    @BindView(R.id.tv_usable)
    TextView tv_usable;

    @BindView(R.id.tv_froze)
    TextView tv_froze;
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;

    @BindView(R.id.tv_wait_award)
    TextView tv_wait_award;

    private List<Fragment> fragments;
    protected MyPagerAdapter2 pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_xianjin;
    }

    /**
     * The text is wrapped in u tags and rendered through Html.fromHtml so the pending-award amount
     * shows underlined.
     */
    public void fillAward(String text){
        tv_wait_award.setText(Html.fromHtml("<u>" + text + "</u>"));
    }

    @Override
    protected void initView(final View view, Bundle savedInstanceState) {
        // The pager must exist first, since the picker and the event handlers reach the detail
        // list through fragments.get(0).
        iniViewPager();
        getTypeDate();
        getParam();
    }

    @Override
    protected void initData() {
        // Fetches the balance without a loading indicator; listUpdate calls the same request again
        // on type 1800.
        getData(false);
    }

    private void getTypeDate(){
        // Creating the Geter is all this method does; fillUrl and fillParams supply the endpoint
        // and empty parameters, and disposeSuccess gets the response body.
        new Geter((BaseAppCompatActivity) mContext, false, true) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getMoneyLogType";
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // The reply is read as a map from type key to display name; logTypes keeps only
                // the names, in the map's value order.
                logTypeMap = GsonUtil.GsonToMaps(response);
                logTypes = new ArrayList<>(logTypeMap.values());
                // The "all" entry is put at index 0, so picker position 0 means no filter and a
                // loaded list always has at least one item.
                logTypes.add(0,"全部");
            }
        };
    }

    private PointsBean pointsBean;

    @OnClick({R.id.iv_select,R.id.tv_wait_award,R.id.ll_withdraw,R.id.ll_to_points,R.id.ll_transfer_points})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_select:
                // logTypes stays null until the type request succeeds, so the picker is refused
                // with a toast until then.
                if(logTypes != null && logTypes.size() > 0){
                    showPickerViewC();
                }else {
                    showToast("数据未初始化");
                    return;
                }
                break;
            case R.id.ll_transfer_points:
                baseStartActivity("/mall/RechargeRemainActivity");
                break;
            case R.id.ll_to_points:
                // pointsBean is null until the balance reply arrives, so an early tap passes null
                // to the target screen.
                baseStartActivityWith("/mall/TransferActivity")
                        .withInt("type",2)
                        .withParcelable("pointsBean",pointsBean)
                        .navigation();
                break;
            case R.id.ll_withdraw:
                baseStartActivityWith("/order/WithdrawRemainingActivity")
                        .withParcelable("pointsBean",pointsBean)
                        .navigation();
                break;
            case R.id.tv_wait_award:
                // mContext is cast to MyAssertActivity, so this fragment only works inside that
                // activity; without an award bean the tap does nothing.
                if(((MyAssertActivity) mContext).awardBean == null){
                    return;
                }
                baseStartActivityWith("/mall/WaitSpeedPointsActivity2")
                        .withParcelable("pointsBean",((MyAssertActivity) mContext).awardBean)
                        .withInt("typeAssert",0)
                        .navigation();
                break;
        }
    }
    /**
     * Empty means no type filter; it is sent as the filter whenever the picker closes.
     */
    String logType = "";
    Map<String, String> logTypeMap;
    List<String> logTypes;

    private void showPickerViewC() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes logTypes directly, so index 0 is the "all" entry added in
                // getTypeDate.
                String typeName = logTypes.get(options1);
                if("全部".equals(typeName)){
                    logType = "";
                    return;
                }
                // The key is found by scanning for an equal name; if two keys share a name, the
                // one iterated last wins, and a name with no match leaves logType unchanged.
                for(Map.Entry<String, String> entry : logTypeMap.entrySet()){
                    if(typeName.equals(entry.getValue())){
                        logType = entry.getKey();
                    }
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .build();
        pvOptions.setPicker(logTypes);
        // The reload runs on every dismissal, cancel included, so cancelling reloads with the
        // previous logType.
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                ((AssertDetailFragment)fragments.get(0)).assetList.refresh(true,logType);
            }
        });
        pvOptions.show();
    }


    private void iniViewPager() {
        fragments = createFragment();
        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fragments, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // With a single tab this limit only keeps the detail page from being recreated.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);

    }

    //余额信息
    private void getData(boolean showLoading) {
        new Geter((BaseAppCompatActivity) mContext, showLoading, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                pointsBean = RequestUtils.getGson().fromJson(response, PointsBean.class);
                fillData();
            }
        };
    }

    //提现金
    private void getParam() {
        // Asks for the front_forbid_money_withdraw setting, whose raw reply decides whether
        // withdrawing is offered.
        new Geter((BaseAppCompatActivity) mContext, false, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("key", "front_forbid_money_withdraw");
                return params;
            }

            @Override
            protected String fillUrl() {
                return "/api/params/getParam";
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // Only an exact "0" hides the withdraw entry; any other reply shows it. INVISIBLE
                // keeps its place in the layout.
                if(!"0".equals(response)){
                    ll_withdraw.setVisibility(View.VISIBLE);
                }else {
                    ll_withdraw.setVisibility(View.INVISIBLE);
                }

            }
        };
    }

    private void fillData(){
        // Called from the balance reply; a failed parse leaves pointsBean null and the old figures
        // in place.
        if(null == pointsBean){
            return;
        }
        // Each value goes through string concatenation into BigDecimal; usable uses
        // MoneyUtils.format, the total uses decimal2ByUp, and the frozen figure is hidden.
        tv_usable.setText(MoneyUtils.format(new BigDecimal(""+pointsBean.getUsable())));
        tv_froze.setVisibility(View.INVISIBLE);
        tv_my_points.setText(MoneyUtils.decimal2ByUp(new BigDecimal(""+pointsBean.getMoney())).toString());
    }

    private List<Fragment> createFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(AssertDetailFragment.newInstance(2));
        return fragmentList;
    }

    private String[] fillTabTitle() {
        return new String[]{"资金明细"};
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times over the fragment's life, so the check avoids registering
        // twice; registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawEvent(WithdrawEvent event) {//提现成功之后，刷新界面
        refreshAssert();
        // Removing the event after handling stops a sticky copy from being delivered again at the
        // next registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void refreshAssert(){
        ((AssertDetailFragment)fragments.get(0)).assetList.refresh(true);
    }
    /**
     * transferSuccessEvent and listUpdate both receive every CommonSuccessEvent: type 300 reloads
     * the detail list here, type 1800 refetches the balance below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transferSuccessEvent(CommonSuccessEvent event) {//刷新界面
        if(event.getType() == 300){
            refreshAssert();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listUpdate(CommonSuccessEvent event) {//刷新界面
        switch (event.getType()) {
            case 1800:
                getData(false);
                break;

            default:
                break;
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

}
