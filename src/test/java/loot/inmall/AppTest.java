package loot.inmall;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import loot.inmall.login.verification.VerificationActivity;
import shopstub.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the tests: a fresh shop server for each test, and helpers to drive screens as a user. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ShopServer server;

    @Before
    public void startServer() {
        server = ShopServer.start(0);
        System.setProperty("loot.inmall.server", "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        idle();
        server.stop();
    }

    /** Runs what the main looper holds: answers of requests, posted clicks. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity as the launcher or a route would, through create, start and resume. */
    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        idle();
        return controller.get();
    }

    /** Opens the screen that the last navigation (ARouter or startActivity from the app) asked for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The login screen, opened by its route. */
    protected static VerificationActivity openLogin() {
        ARouter.getInstance().build("/confirm/verification").navigation();
        return started();
    }

    /** Logs in through the login screen as a user would. */
    protected static void login(String mobile, String password) {
        VerificationActivity screen = openLogin();
        type(screen, R.id.et_phone, mobile);
        type(screen, R.id.et_pass, password);
        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        click(screen.findViewById(R.id.bt_confirm));
        assertTrue(ShadowToast.getTextOfLatestToast(), screen.isFinishing());
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
