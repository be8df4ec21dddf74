package loot.inmall.login.register;

import com.alibaba.android.arouter.facade.annotation.Route;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;

/** 邀请好友: the invite page the home tiles and the personal centre open. */
@Route(path = "/mall/PopularizeActivity")
public class PopularizeActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_popularize;
    }

    @Override
    protected void initView() {
        setTitle("邀请好友");
    }

    @Override
    protected void initData() {
    }
}
