package loot.inmall.my;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import loot.inmall.MainActivity;
import loot.inmall.R;
import loot.inmall.RushTestSupport;
import loot.inmall.login.verification.VerificationActivity;
import loot.inmall.my.order.MyWalletActivity;
import loot.inmall.my.order.RealAuthActivity;
import loot.inmall.my.order.SafeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** MyFragment, the older profile tab (MainActivity's tab 3), and the screens it opens. */
public class MyTest extends RushTestSupport {

    private static MainActivity myTab() {
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        click(main.findViewById(R.id.rb_wallet));
        return main;
    }

    @Test
    public void realNameSubmissionRefusesAnEmptyFieldThenIsStoredAndShownInReview() {
        login("13800000004", "123456");
        MainActivity main = myTab();
        click(main.findViewById(R.id.rl_auth));
        RealAuthActivity auth = started();
        type(auth, R.id.et_name, "赵六");
        click(auth.findViewById(R.id.btn_save));
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.et_id_num, "11010119950505123X");
        click(auth.findViewById(R.id.btn_save));
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("1", record("users", "10004").get("kycStatus").getAsString());
        assertEquals("赵六", record("users", "10004").get("realName").getAsString());
        click(main.findViewById(R.id.rl_auth));
        Button save = ((RealAuthActivity) started()).findViewById(R.id.btn_save);
        assertEquals("审核中", save.getText().toString());
        assertFalse(save.isEnabled());
    }

    @Test
    public void theFingerprintToggleOfTheSafetyCentrePersistsAndLocksTheWallet() {
        login("13800000001", "123456");
        click(myTab().findViewById(R.id.rl_safe));
        SafeActivity safe = started();
        click(safe.findViewById(R.id.tb_open));
        assertEquals("钱包指纹密码开启成功", ShadowToast.getTextOfLatestToast());
        MainActivity main = myTab();
        ToggleButton toggle = main.findViewById(R.id.tb_open);
        assertTrue(toggle.isChecked());
        click(main.findViewById(R.id.rl_wallet));
        assertNull(startedIntent());
        click(toggle);
        click(main.findViewById(R.id.rl_wallet));
        assertTrue(started() instanceof MyWalletActivity);
    }

    @Test
    public void logoutFromTheTabReturnsToTheLoginScreen() {
        login("13800000001", "123456");
        MainActivity main = myTab();
        View v = main.getWindow().getDecorView();
        assertEquals("用户名：张三", text(v, R.id.tv_user_name));
        assertEquals("1888.800000", text(v, R.id.tv_total));
        click(main.findViewById(R.id.iv_exit));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        Intent login = startedIntent();
        assertEquals("exitMsg", login.getStringExtra("exitMsg"));
        VerificationActivity screen = launch(VerificationActivity.class, login);
        assertFalse(screen.isFinishing());
    }
}
