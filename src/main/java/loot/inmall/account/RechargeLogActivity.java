/*
 * Shows the recharge records under the title bar. initData builds a RechargeRecordList, starts its
 * first load and adds the list's root view to ll_main of the shared common layout.
 */
package loot.inmall.account;

import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import loot.inmall.R;
import loot.inmall.account.list.RechargeRecordList;
import loot.inmall.common.base.BaseAppCompatActivity;

/** 充值记录: where a balance recharge paid through WeChat lands. */
@Route(path = "/mall/RechargeLogActivity")
public class RechargeLogActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView() {
        setTitle("充值记录");
    }

    @Override
    protected void initData() {
        RechargeRecordList list = new RechargeRecordList(this);
        list.refresh(true);
        ((LinearLayout) findViewById(R.id.ll_main)).addView(list.getRootView());
    }
}
