/*
 * Drives the app's Geter and Poster request bases from a MainActivity and records what each
 * request answers. Every request starts when its anonymous subclass is constructed, and idle()
 * runs the pending work, so answers is read only after that. Entries in answers follow the order
 * of the requests. The tests cover a request refused before login and accepted after it, scalar
 * data that arrives without quotes, and a refused post whose message reaches disposeError.
 */
package loot.inmall.tools;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.AppTest;
import loot.inmall.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The requests every screen makes, as the screens make them. */
public class GeterPosterTest extends AppTest {

    /**
     * One entry per callback, in call order, prefixed "data " or "error " so a test can tell which
     * callback fired.
     */
    private final List<String> answers = new ArrayList<>();

    /**
     * Nothing is called on the Geter after construction, so the constructor alone sends the GET;
     * idle() then lets its answer arrive before the caller reads answers.
     */
    private void get(MainActivity activity, final String path) {
        new Geter(activity, false, true) {
            @Override
            protected String fillUrl() {
                return path;
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String data) {
                answers.add("data " + data);
            }

            @Override
            protected void disposeError(String msg) {
                answers.add("error " + msg);
            }
        };
        idle();
    }

    @Test
    public void aRequestCarriesTheLoginTokenAndIsRefusedWithoutIt() {
        MainActivity main = launch(MainActivity.class, new Intent());
        get(main, "/api/wallet/money");
        // Before login, the request ends in disposeError, and the same message is also shown as a
        // toast.
        assertEquals("error 请先登录", answers.get(0));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // After login, the same path returns a JSON object that contains a usable field; the
        // message argument shows the actual answer if either check fails.
        login("13800000001", "123456");
        get(main, "/api/wallet/money");
        assertTrue(answers.get(1), answers.get(1).startsWith("data {"));
        assertTrue(answers.get(1), answers.get(1).contains("\"usable\""));
    }

    @Test
    public void scalarDataArrivesUnquotedAndARefusedPostsMessageReachesDisposeError() {
        MainActivity main = launch(MainActivity.class, new Intent());
        login("13800000001", "123456");
        get(main, "/api/params/getParam ".trim() + "?key=front_forbid_money_withdraw");
        // A scalar result arrives bare, as data 1, not as a quoted string.
        assertEquals("data 1", answers.get(0));

        // Only disposeError is overridden, so this test relies on the post being refused; its
        // message must be the second answer.
        new Poster(main) {
            @Override
            protected String fillUrl() {
                return "/api/wallet/transferMoney";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("amount", "10");
                params.put("userId", "10002");
                params.put("safeWord", "000000");
                return params;
            }

            @Override
            protected void disposeError(String msg) {
                answers.add("error " + msg);
            }
        };
        idle();
        assertEquals("error 资金密码错误", answers.get(1));
    }
}
