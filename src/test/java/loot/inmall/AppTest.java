package loot.inmall;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import shopstub.ShopServer;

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
    protected static <T extends android.app.Activity> T launch(Class<T> activity, android.content.Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        idle();
        return controller.get();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
        ShadowLooper.idleMainLooper();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
