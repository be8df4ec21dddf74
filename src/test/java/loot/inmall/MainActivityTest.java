/*
 * Robolectric tests of the main screen against a fresh test shop server. They check the tab
 * selected at launch and that ARouter fills extras into an opened screen. They also check that the
 * rush and me tabs reload the user's money after being hidden and shown again, and that the me tab
 * keeps the user's avatar URL across a pause and resume. Tests that need a user log in first
 * through the login screen, and backWithNewMoney changes the stored money between two visits to a
 * tab.
 */
package loot.inmall;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import loot.inmall.common.base.BaseFragment;
import loot.inmall.home.activity.ProductDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnItsFirstTab() {
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        assertTrue(shown.isVisible());
        // Right after launch there must be exactly one BaseFragment, the one for the home tab.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseFragment).count());
    }

    @Test
    public void aRouteOpensItsScreenWithItsExtrasInjected() {
        // The detail activity's id and type fields must be filled from the route's extras, with
        // "1" and 2 read back unchanged.
        ARouter.getInstance().build("/mall/ProductDetailActivity").withString("id", "1").withInt("type", 2).navigation();
        ProductDetailActivity detail = started();
        assertEquals("1", detail.id);
        assertEquals(2, detail.type);
    }

    /** The view of the tab the user sees. */
    private static View shownTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f.getView();
        throw new AssertionError("no tab shown");
    }

    /** Switches to a tab and back, with the user's money on the server changed in between. */
    private View backWithNewMoney(MainActivity main, int tab) {
        click(main.findViewById(tab));
        // The tab's view is taken on the first visit and checked after the second, so the same
        // view must show the reloaded value.
        View shown = shownTab(main);
        click(main.findViewById(R.id.rb_home));
        // The first stored user's money changes while the tab is hidden, so only a reload on the
        // second visit can show it.
        server.db().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("money", "1500");
        click(main.findViewById(tab));
        return shown;
    }

    @Test
    public void theRushTabShownAgainReloadsItsFigures() {
        login("13800000001", "123456");
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // The server's "1500" is expected on screen with two decimals, as "1500.00".
        assertEquals("1500.00", text(backWithNewMoney(main, R.id.rb_live), R.id.tv_butie_can_w));
    }

    @Test
    public void theMeTabShownAgainReloadsItsFigures() {
        login("13800000001", "123456");
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals("1500.00", text(backWithNewMoney(main, R.id.rb_me), R.id.tv_xianjin));
    }

    /** What Glide was last asked to show in the view. */
    private static Object picture(View view) throws ReflectiveOperationException {
        // Reads Glide's request from the view's tag and its private model field by reflection. A
        // view with no request fails here with a NullPointerException.
        Object request = view.getTag(R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void theMeTabShowsTheUsersAvatarOnOpenAndResume() throws ReflectiveOperationException {
        login("13800000001", "123456");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        idle();
        click(controller.get().findViewById(R.id.rb_me));
        View avatar = controller.get().findViewById(R.id.iv_tx);
        assertEquals("https://static.mall.example/head/10001.png", picture(avatar));
        // After pause and resume, the avatar view must still show the same URL.
        controller.pause().resume();
        idle();
        assertEquals("https://static.mall.example/head/10001.png", picture(avatar));
    }
}
