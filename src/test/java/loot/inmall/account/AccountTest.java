package loot.inmall.account;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;

import loot.inmall.AppTest;

/** The wallet screens' tests: user 10001 logged in, screens opened by their routes. */
public abstract class AccountTest extends AppTest {

    @Before
    public void logIn() {
        login("13800000001", "123456");
    }

    /** Navigates as the app does and opens the screen it starts. */
    protected static <T extends Activity> T open(Postcard postcard) {
        postcard.navigation();
        return started();
    }

    protected JsonObject user(String id) {
        for (JsonElement u : server.db().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsString().equals(id)) return u.getAsJsonObject();
        }
        return null;
    }
}
