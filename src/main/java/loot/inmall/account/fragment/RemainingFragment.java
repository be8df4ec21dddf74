/*
 * Shows the user's wallet balances above a one-tab pager of fund-detail records, and routes taps
 * to the transfer, withdraw and pending-award screens. initView builds the pager and fires two
 * requests: one loads the log types for the filter picker, the other fetches a parameter that sets
 * ll_withdraw's visibility. initData then loads the balance into pointsBean, which fillData
 * renders. Choosing a type in the picker stores logType, and dismissing the picker refreshes the
 * first child fragment's list with it. EventBus handlers registered in onStart refresh that list
 * or reload balances when events are posted.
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

public class RemainingFragment extends BaseFragment {
    /**
     * These view fields are assigned by RemainingFragment$$ViewBinder and set back to null when it
     * unbinds.
     */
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

    /**
     * Index 0 must be an AssertDetailFragment, because refreshAssert and the picker's dismiss
     * handler cast it.
     */
    private List<Fragment> fragments;
    protected MyPagerAdapter2 pagerAdapter;


    /**
     * Stays null until /api/wallet/money succeeds, so the transfer and withdraw screens can
     * receive null if tapped earlier.
     */
    private PointsBean pointsBean;
    /**
     * logTypeMap maps keys to labels, and logTypes holds those labels with "全部" (all) at index 0;
     * an empty logType means no filter.
     */
    Map<String, String> logTypeMap;
    List<String> logTypes;
    String logType = "";

    public void fillAward(String wait_award) {
        // The text is parsed as HTML so that the amount shows underlined.
        tv_wait_award.setText(Html.fromHtml("<u>" + wait_award + "</u>"));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_remaining;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The pager is built before the requests start; their responses arrive later through the
        // Geter callbacks.
        iniViewPager();
        getTypeDate();
        getParam();
    }

    @Override
    protected void initData() {
        getData(false);
    }

    private void getTypeDate() {
        new Geter((BaseAppCompatActivity) mContext, false, true) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // Picker order follows the map's value iteration order; inserting "全部" at index 0
                // makes the first option mean all types.
                logTypeMap = GsonUtil.GsonToMaps(data);
                logTypes = new ArrayList<>(logTypeMap.values());
                logTypes.add(0, "全部");

            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getMoneyLogType";
            }
        };
    }

    @OnClick({R.id.ll_transfer_points,
            R.id.ll_to_points,
            R.id.iv_select,
            R.id.ll_withdraw,
            R.id.tv_wait_award})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_transfer_points:
                // Both transfer screens are told apart by the type extra: 1 here, 2 for
                // ll_to_points, which also receives the balance.
                baseStartActivityWith("/mall/TransferPointActivity")
                        .withInt("type", 1)
                        .navigation();

                break;
            case R.id.ll_to_points:
                baseStartActivityWith("/mall/TransferActivity")
                        .withInt("type", 2)
                        .withParcelable("pointsBean", pointsBean)
                        .navigation();

                break;
            case R.id.iv_select:
                // logTypes is null until getMoneyLogType succeeds, so tapping the filter early
                // only shows a not-initialised toast.
                if (logTypes == null || logTypes.size() <= 0) {
                    showToast("数据未初始化");
                    return;
                }
                showPickerViewC();
                break;
            case R.id.ll_withdraw:
                baseStartActivityWith("/order/WithdrawRemainingActivity")
                        .withParcelable("pointsBean", pointsBean)
                        .navigation();
                break;
            case R.id.tv_wait_award:
                // This requires the host activity to be MyAssertActivity, and the tap is ignored
                // until its awardBean is loaded.
                if (((MyAssertActivity) mContext).awardBean == null) {
                    return;
                }
                baseStartActivityWith("/mall/WaitSpeedPointsActivity2")
                        .withParcelable("pointsBean", ((MyAssertActivity) mContext).awardBean)
                        .withInt("typeAssert", 0)
                        .navigation();

                break;
        }
    }

    private void showPickerViewC() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String label = logTypes.get(options1);
                // options1 indexes logTypes directly, so index 0 ("全部") clears the filter.
                if ("全部".equals(label)) {
                    logType = "";

                } else {
                    // Reverse lookup from label to key: if several keys share a label, the last
                    // one iterated wins; if none match, logType keeps its previous value.
                    for (Map.Entry<String, String> stringStringEntry : logTypeMap.entrySet()) {
                        if (label.equals(stringStringEntry.getValue())) {
                            logType = stringStringEntry.getKey();
                        }
                    }
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorPrimary))//取消按钮文字颜色
                .build();
        pickerView.setPicker(logTypes);//添加数据源

        // The list refreshes on every dismiss, including a cancel, using whatever logType is
        // current then.
        pickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                //logtype 空值表这查全部
                ((AssertDetailFragment) fragments.get(0)).assetList.refresh(true, logType);
            }
        });


        pickerView.show();//显示选择器
    }


    private void iniViewPager() {
        fragments = createFragment();
        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fragments, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);//  *** 要在 viewpage adapt之后

    }

    private void getData(boolean isShow) {
        new Geter((BaseAppCompatActivity) mContext, isShow, true) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                pointsBean = RequestUtils.getGson().fromJson(data, PointsBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }
        };
    }

    private void getParam() {
        new Geter((BaseAppCompatActivity) mContext, false, false) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("key", "front_forbid_money_withdraw");

                return map;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // Only a response of exactly "0" hides the withdraw entry. INVISIBLE keeps its
                // layout space, so the row does not shift.
                if ("0".equals(data)) {
                    ll_withdraw.setVisibility(View.INVISIBLE);
                } else {
                    ll_withdraw.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/params/getParam";
            }
        };
    }

    private void fillData() {
        if (pointsBean != null) {
            // Each value is built into a BigDecimal through its string form. tv_froze is hidden
            // every time balances are filled.
            tv_usable.setText(MoneyUtils.format(new BigDecimal("" + pointsBean.getUsable())));
            tv_froze.setVisibility(View.INVISIBLE);
            tv_my_points.setText(MoneyUtils.decimal2ByUp(new BigDecimal("" + pointsBean.getShopUsable())).toString());
        }
    }

    private List<Fragment> createFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AssertDetailFragment.newInstance(0));

        return fragments;
    }

    private String[] fillTabTitle() {
        // One title for the one fragment from createFragment; the two arrays must stay the same
        // length.
        return new String[]{"资金明细"};
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the fragment, and EventBus throws on a second
        // registration, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here means events posted between onStop and onDestroy are still
        // delivered.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawEvent(WithdrawEvent withdrawEvent) {
        refreshAssert();
        // Removing the sticky copy after handling keeps it from being delivered again on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(withdrawEvent);
    }

    private void refreshAssert() {
        ((AssertDetailFragment) fragments.get(0)).assetList.refresh(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transferSuccessEvent(CommonSuccessEvent commonSuccessEvent) {
        // Every CommonSuccessEvent reaches both handlers: type 300 refreshes the detail list here,
        // while type 1800 reloads balances below.
        if (commonSuccessEvent.getType() == 300) {
            refreshAssert();
        }
        EventBus.getDefault().removeStickyEvent(commonSuccessEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listUpdate(CommonSuccessEvent commonSuccessEvent) {
        if (commonSuccessEvent.getType() == 1800) {
            getData(false);
        }
        EventBus.getDefault().removeStickyEvent(commonSuccessEvent);
    }
}
