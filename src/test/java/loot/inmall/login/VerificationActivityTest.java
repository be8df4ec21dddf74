/*
 * Tests password login through VerificationActivity, using the AppTest helpers login, openLogin
 * and type. They check the toasts, the session values that SharedPreferencesUtils stores, and the
 * SMS second step that the account 13800000003 has to pass.
 */
package loot.inmall.login;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import loot.inmall.AppTest;
import loot.inmall.R;
import loot.inmall.common.utils.SharedPreferencesUtils;
import loot.inmall.login.verification.VerificationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VerificationActivityTest extends AppTest {

    private static SharedPreferencesUtils prefs() {
        // This always reads the app-wide singleton, so the values checked are the ones the login
        // screen wrote.
        return SharedPreferencesUtils.getInstance();
    }

    @Test
    public void passwordLoginStoresTheSession() {
        login("13800000001", "123456");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("isLogin", false));
        assertEquals("10001", prefs().getString("USER_ID", ""));
        assertEquals("13800000001", prefs().getString("mobile", ""));
        // Only the token's presence is checked, because its value comes from the server.
        assertFalse(prefs().getString("a_csrfToken", "").isEmpty());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        VerificationActivity screen = openLogin();
        type(screen, R.id.et_phone, "13800000001");
        type(screen, R.id.et_pass, "654321");
        click(screen.findViewById(R.id.cb_agree));
        click(screen.findViewById(R.id.bt_confirm));
        assertFalse(screen.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("密码"));
        assertFalse(prefs().getBoolean("isLogin", false));
    }

    @Test
    public void emptyFieldsAndUntickedAgreementAreRefusedBeforeAnyRequest() {
        VerificationActivity screen = openLogin();
        // The checks run in a fixed order: the agreement first, then the phone, then the password.
        // Each tap stops at the first one that fails, so every toast names the next missing item.
        click(screen.findViewById(R.id.bt_confirm));
        assertEquals("请先阅读并勾选相关协议", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.cb_agree));
        click(screen.findViewById(R.id.bt_confirm));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_phone, "13800000001");
        click(screen.findViewById(R.id.bt_confirm));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void secondStepLogsInWithTheSmsCode() {
        VerificationActivity screen = openLogin();
        type(screen, R.id.et_phone, "13800000003");
        type(screen, R.id.et_pass, "abc123");
        click(screen.findViewById(R.id.cb_agree));
        click(screen.findViewById(R.id.bt_confirm));
        // For this account, the first confirm only reveals the SMS row and does not log in.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_send).getVisibility());
        assertFalse(prefs().getBoolean("isLogin", false));

        click(screen.findViewById(R.id.bt_confirm));
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.bt_send));
        // Sending a code disables the send button.
        assertFalse(screen.findViewById(R.id.bt_send).isEnabled());
        // This picks a code that differs from the one the server last sent: "111111" if the sent
        // code is "000000", otherwise "000000". That way the wrong-code path always runs.
        type(screen, R.id.et_code, "000000".equals(server.lastSmsCode("13800000003")) ? "111111" : "000000");
        click(screen.findViewById(R.id.bt_confirm));
        assertFalse(screen.isFinishing());
        // The real code is read back from the server, so the second confirm logs in and closes the
        // screen.
        type(screen, R.id.et_code, server.lastSmsCode("13800000003"));
        click(screen.findViewById(R.id.bt_confirm));
        assertTrue(screen.isFinishing());
        assertEquals("10003", prefs().getString("USER_ID", ""));
    }
}
