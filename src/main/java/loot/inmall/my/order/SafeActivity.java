/*
 * Security-settings screen. A toggle stores whether the wallet fingerprint password is on, and
 * three rows open the trade password, real-name and login password screens. sessionBean arrives
 * through ARouter injection and decides the mode the trade password screen opens in.
 */
package loot.inmall.my.order;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.bean.SessionBean;
import loot.inmall.common.utils.SharedPreferencesUtils;

@Route(path = "/order/SafeActivity")
public class SafeActivity extends BaseAppCompatActivity {
    @Autowired
    SessionBean sessionBean;
    @BindView(R.id.tb_open)
    ToggleButton tb_open;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.safe_center));
        initToggle();
    }

    @Override
    protected void initData() {

    }

    private void initToggle() {
        // Restores the toggle from the "isOpenFinger" preference, which defaults to false. The
        // listener is attached afterwards, so restoring the state neither shows a toast nor saves
        // again.
        tb_open.setChecked((boolean) SharedPreferencesUtils.getInstance().getData("isOpenFinger", false));
        tb_open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showToast("钱包指纹密码开启成功");

                } else {
                    showToast("钱包指纹密码关闭成功");

                }
                // Every change is saved immediately after the toast, so the preference always
                // matches the toggle.
                SharedPreferencesUtils.getInstance().saveData("isOpenFinger", isChecked);
            }
        });
    }

    @OnClick({R.id.rl_pass, R.id.rl_auth, R.id.rl_login_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pass:
                // Passes type "1" when getSafeword() is true and "0" otherwise. This needs
                // sessionBean to have been supplied by the caller, since it is dereferenced here.
                baseStartActivityWith("/order/TradePassSetActivity")
                        .withString("type", sessionBean.getSafeword()?"1":"0")
                        .navigation();
                break;
            case R.id.rl_auth:
                baseStartActivity("/order/RealAuthActivity");
                break;
            case R.id.rl_login_pass:
                baseStartActivity("/order/LoginPassSetActivity");
                break;
        }
    }
}
