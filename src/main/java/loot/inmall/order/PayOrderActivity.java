package loot.inmall.order;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;

/** The shop order's pay screen; the WeChat entries name it as the "payFrom" of shop orders. */
public class PayOrderActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void initView() {
        setTitle("支付订单");
    }

    @Override
    protected void initData() {
    }
}
