package loot.inmall.loot;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;

/** The rush-buy payment screen; the WeChat result screens compare their "payFrom" setting with its class name. */
public class PayLootOrderActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
