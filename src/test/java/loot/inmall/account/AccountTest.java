package loot.inmall.account;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import loot.inmall.AppTest;
import loot.inmall.common.utils.GsonUtil;
import loot.inmall.common.utils.SharedPreferencesUtils;
import loot.inmall.login.bean.LoginBean;

import static org.robolectric.Shadows.shadowOf;

/** The wallet screens' tests: a logged-in user, screens opened by their routes. */
public abstract class AccountTest extends AppTest {

    /** Logs in through /api/user/login and stores the session as VerificationActivity.saveUserInfo does. */
    protected void login(String mobile, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/user/login").openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(("mobile=" + mobile + "&pwd=" + password).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        LoginBean bean = GsonUtil.GsonToBean(answer.get("data").toString(), LoginBean.class);
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance();
        prefs.saveData("a_csrfToken", bean.getCsrfToken());
        prefs.saveData("a_login_sms_token", bean.getLoginSmsToken());
        prefs.saveData("mobile", bean.getUserInfo().getMobile());
        prefs.saveData("isHasSafeWord", bean.getUserInfo().isHasSafeWord());
        prefs.saveData("isLogin", bean.getUserInfo().isLogin());
        prefs.saveData("USER_ID", bean.getUserInfo().getId());
        prefs.saveData("USERINFO_JSON", GsonUtil.GsonString(bean.getUserInfo()));
    }

    /** The intent the app starts for this route (navigation from the application, as a caller outside would). */
    protected static Intent routed(Postcard postcard) {
        postcard.navigation();
        return started();
    }

    protected static Intent route(String path) {
        return routed(ARouter.getInstance().build(path));
    }

    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected JsonObject user(String id) {
        for (var u : server.db().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsString().equals(id)) return u.getAsJsonObject();
        }
        return null;
    }
}
