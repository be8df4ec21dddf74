package loot.inmall;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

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
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseFragment).count());
    }

    @Test
    public void aRouteOpensItsScreenWithItsExtrasInjected() {
        ARouter.getInstance().build("/mall/ProductDetailActivity").withString("id", "1").withInt("type", 2).navigation();
        ProductDetailActivity detail = started();
        assertEquals("1", detail.id);
        assertEquals(2, detail.type);
    }
}
