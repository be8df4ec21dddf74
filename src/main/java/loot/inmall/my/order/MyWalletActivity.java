package loot.inmall.my.order;

import java.util.ArrayList;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.my.bean.CoinPrice;

/** The wallet; MyFragment opens it with the cached coin prices under "prices". */
public class MyWalletActivity extends BaseAppCompatActivity {

    ArrayList<CoinPrice> prices;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void initView() {
        setTitle("我的钱包");
        prices = getIntent().getParcelableArrayListExtra("prices");
    }

    @Override
    protected void initData() {
    }
}
