/*
 * Shows a set of contribution statistics fetched from the server and reloads them whenever the
 * fragment resumes, becomes visible to the user or is pulled to refresh. Every reload goes through
 * getDate, which issues a request through Geter, parses the response into a StatisticsBean and
 * then calls fillData to copy its values into the bound text views. Five clickable rows open the
 * same friend list route, four of them passing a purchase count and a matching title.
 */
package loot.inmall.loot;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseFragment;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.loot.bean.StatisticsBean;
import loot.inmall.tools.Geter;

/**
 * 数据统计
 */

public class StatisticsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Each bound field is filled when the binder runs and set back to null on unbind, so the
     * fields are only usable between those two points.
     */
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_name_space)
    TextView tv_name_space;
    @BindView(R.id.tv_butie)
    TextView tv_butie;
    @BindView(R.id.tv_butie_can_w)
    TextView tv_butie_can_w;
    @BindView(R.id.tv_butie_have_w)
    TextView tv_butie_have_w;
    @BindView(R.id.tv_butie_today)
    TextView tv_butie_today;
    @BindView(R.id.tv_buy_today)
    TextView tv_buy_today;
    @BindView(R.id.tv_wait_order_num)
    TextView tv_wait_order_num;
    @BindView(R.id.tv_ms1)
    TextView tv_ms1;
    @BindView(R.id.tv_ms2)
    TextView tv_ms2;
    @BindView(R.id.tv_ms3)
    TextView tv_ms3;
    @BindView(R.id.tv_ms4)
    TextView tv_ms4;
    @BindView(R.id.tv_team_num)
    TextView tv_team_num;
    @BindView(R.id.tv_fans_num)
    TextView tv_fans_num;
    @BindView(R.id.tv_today_fans)
    TextView tv_today_fans;
    @BindView(R.id.tv_today_buy_money_space)
    TextView tv_today_buy_money_space;
    @BindView(R.id.tv_yesterday_buy_money_space)
    TextView tv_yesterday_buy_money_space;
    @BindView(R.id.ll_space)
    public LinearLayout ll_space;

    @BindView(R.id.tv_update_time)
    TextView tv_update_time;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;
    /**
     * Replaced wholesale by each successful response and null until the first one arrives;
     * fillData reads it without a check, so it is only called right after this is assigned.
     */
    private StatisticsBean statisticsBean;

    /**
     * Copies the bean's values one-to-one into the text views without any formatting; shop1 to
     * shop4 go to tv_ms1 to tv_ms4 in that order.
     */
    private void fillData() {
        tv_level.setText(statisticsBean.getLevelStr());
        tv_name_space.setText(statisticsBean.getSpaceName());
        tv_butie.setText(statisticsBean.getHistoryMoney());
        tv_butie_can_w.setText(statisticsBean.getMoney());
        tv_butie_have_w.setText(statisticsBean.getWithdrawMoney());
        tv_butie_today.setText(statisticsBean.getTodayUsable());
        tv_buy_today.setText(statisticsBean.getTodayBuyMoney());
        tv_wait_order_num.setText(statisticsBean.getWaitPayNum());
        tv_ms1.setText(statisticsBean.getShop1());
        tv_ms2.setText(statisticsBean.getShop2());
        tv_ms3.setText(statisticsBean.getShop3());
        tv_ms4.setText(statisticsBean.getShop4());
        tv_team_num.setText(statisticsBean.getUnionNum());
        tv_fans_num.setText(statisticsBean.getSpreadNum());
        tv_today_fans.setText(statisticsBean.getValidSpreadNum());
        tv_today_buy_money_space.setText(statisticsBean.getContribution());
        tv_yesterday_buy_money_space.setText(statisticsBean.getYesterdayContribution());
        tv_update_time.setText(statisticsBean.getTime());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_statistics;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Registers this fragment so that a pull gesture on the layout calls onRefresh.
        sw_refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the figures current after returning from another screen,
        // such as the friend list opened from this one.
        getDate();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloading here too covers the fragment becoming visible without being resumed again;
        // when both happen, the data is fetched twice.
        if (isVisibleToUser) {
            getDate();
        }
    }

    @OnClick({R.id.rl_friends, R.id.ll_time1, R.id.ll_time2, R.id.ll_time3, R.id.ll_time4})
    public void onClick(View view) {
        // The four ll_time rows differ only in the times extra and the title string passed along;
        // for example, ll_time3 sends times 3 and a title naming that count, while rl_friends
        // opens the list with no extras.
        switch (view.getId()) {
            case R.id.ll_time1:
                baseStartActivityWith("/main/MyFriendActivity")
                        .withInt("times", 1)
                        .withString("myTitle", "今日秒购1次的粉丝")
                        .navigation();
                break;
            case R.id.ll_time2:
                baseStartActivityWith("/main/MyFriendActivity")
                        .withInt("times", 2)
                        .withString("myTitle", "今日秒购2次的粉丝")
                        .navigation();
                break;
            case R.id.ll_time3:
                baseStartActivityWith("/main/MyFriendActivity")
                        .withInt("times", 3)
                        .withString("myTitle", "今日秒购3次的粉丝")
                        .navigation();
                break;
            case R.id.ll_time4:
                baseStartActivityWith("/main/MyFriendActivity")
                        .withInt("times", 4)
                        .withString("myTitle", "今日秒购4次的粉丝")
                        .navigation();
                break;
            case R.id.rl_friends:
                baseStartActivity("/main/MyFriendActivity");
                break;
        }
    }


    private void getDate() {
        // The cast requires the hosting context to be a BaseAppCompatActivity; any other host
        // makes this line throw ClassCastException.
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected String fillUrl() {
                return "/api/union-contribution/mineContribution";
            }

            @Override
            protected Map<String, String> fillParams() {
                // The endpoint takes no parameters, so an empty map is sent.
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // The whole response string is parsed into a new bean, which replaces the previous
                // one before the views are refreshed.
                statisticsBean = GsonUtil.GsonToBean(response, StatisticsBean.class);
                fillData();
            }
        };
    }

    @Override
    public void onRefresh() {
        getDate();
        // setRefreshing(false) runs as soon as getDate returns, so the spinner's state does not
        // depend on when or whether the response arrives.
        sw_refresh.setRefreshing(false);
    }


}
