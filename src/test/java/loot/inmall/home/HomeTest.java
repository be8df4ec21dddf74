/*
 * Tests drive the home tabs of MainActivity through the shared AppTest harness, which launches
 * activities, clicks views, runs pending work with idle() and serves a JSON database through
 * server. Most tests take the first tab's HomeFragmentNew2 from R.id.fl_main and check its
 * banners, icons, notices and category tabs against that data. Other tests seed extra products,
 * point the loot.inmall.server system property at a port where nothing answers so that requests
 * fail, or detach a fragment before its answers land. Those last tests route RxJava errors into a
 * list so that any late failure shows up. The texts helper flattens all shown text so that one
 * contains check can pin both order and adjacency.
 */
package loot.inmall.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sunfusheng.marqueeview.MarqueeView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import loot.inmall.AppTest;
import loot.inmall.MainActivity;
import loot.inmall.R;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.home.activity.AllCategoryActivity;
import loot.inmall.home.activity.ProductDetailActivity;
import loot.inmall.login.register.PopularizeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppTest {

    /** Every text shown under the view, "|"-separated. */
    public static String texts(View v) {
        StringBuilder b = new StringBuilder();
        // Only TextViews that are shown count, so hidden rows leave no trace. The recursion walks
        // children depth-first in child order, so the text follows layout order: a group holding
        // "公告" and then "新商家入驻公告" yields "公告|新商家入驻公告|".
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static HomeFragmentNew2 home() {
        // Each call launches a fresh MainActivity. The cast assumes the fragment in fl_main at
        // launch is HomeFragmentNew2; any other fragment there throws ClassCastException.
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        return (HomeFragmentNew2) main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
    }

    private static void tapItem(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // position must already be on screen, or this line throws a NullPointerException.
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void homeTabShowsBannersIconsAnnouncementsAndCategoryTabs() {
        HomeFragmentNew2 home = home();
        // The banner keeps its ViewPager as child 0, and the count is read from that pager's
        // adapter.
        assertEquals(3, ((ViewPager) home.banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(7, home.rv_grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.ll_dynamic2.getVisibility());
        String shown = texts(home.getView());
        // The pipes on both ends pin the exact icon labels, their order and their adjacency, not
        // just their presence.
        assertTrue(shown, shown.contains("|美妆|专营店|活动|全部分类|分享|新手指南|客服|"));
        assertTrue(shown, shown.contains("|公告|新商家入驻公告|"));
        assertEquals(5, ((MarqueeView) home.getView().findViewById(R.id.marqueeView)).getMessages().size());
        assertEquals(4, home.tabLayout.getTabCount());
        assertEquals("推荐", home.tabLayout.getTabAt(0).getText());
        assertEquals("数码", home.tabLayout.getTabAt(3).getText());
    }

    @Test
    public void categoryTabListsItsProductsPageByPage() {
        JsonArray products = server.db().getAsJsonArray("products");
        // This adds eleven copies of the product at index 2, with ids "200" to "2010" ("20" + 10
        // gives "2010") and names "平板 0" to "平板 10". The test expects all of them under the fourth
        // tab.
        for (int i = 0; i < 11; i++) {
            JsonObject p = products.get(2).getAsJsonObject().deepCopy();
            p.addProperty("id", "20" + i);
            p.addProperty("name", "平板 " + i);
            products.add(p);
        }
        HomeFragmentNew2 home = home();
        home.tabLayout.getTabAt(3).select();
        // Selecting the tab creates that tab's page, and idle lets its first request finish before
        // the list is read.
        idle();
        RecyclerView list = home.pagerAdapter.getCurrentFragment().getView().findViewById(R.id.recycle);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        // The first scroll to the last row asks for the next page. The second scroll reaches the
        // new end, so the adapter can show its no-more footer. The data goes from 10 rows to 12,
        // the count this test expects.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertEquals(12, adapter.getData().size());
        String shown = texts(list);
        // "大米" must be absent, which shows that the list holds only this tab's category.
        assertTrue(shown, shown.contains("平板 10|") && !shown.contains("大米"));
        assertTrue(shown, shown.contains("没有更多数据了"));
    }

    @Test
    public void refreshEventAfterTheCategoriesFailedBuildsTheTabs() {
        // Port 1 on the local host is expected to refuse, so the category request fails and no
        // tabs are built.
        System.setProperty("loot.inmall.server", "http://127.0.0.1:1/");
        HomeFragmentNew2 home = home();
        assertEquals(0, home.tabLayout.getTabCount());
        System.setProperty("loot.inmall.server", "http://127.0.0.1:" + server.port() + "/");
        // After the address is restored, the posted event is expected to make the fragment fetch
        // the categories again and build the four tabs.
        EventBus.getDefault().post(new CommonSuccessEvent(1700));
        idle();
        assertEquals(4, home.tabLayout.getTabCount());
    }

    @Test
    public void mallTabViewGoneBeforeItsAnswersArriveRaisesNothing() {
        List<Throwable> raised = new ArrayList<>();
        // The handler collects errors that RxJava could not deliver to a subscriber. Comparing
        // against "[]" prints any collected errors in the failure message.
        RxJavaPlugins.setErrorHandler(raised::add);
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        FragmentManager fm = main.getSupportFragmentManager();
        main.findViewById(R.id.rb_mall).performClick();
        fm.executePendingTransactions();
        Fragment tab = null;
        for (Fragment f : fm.getFragments()) if (f instanceof HomeFragmentNew) tab = f;
        // The fragment is detached right after it first loads, and idle drains whatever it
        // started.
        fm.beginTransaction().detach(tab).commitNow();
        idle();
        System.setProperty("loot.inmall.server", "http://127.0.0.1:1/");
        // With the address pointing at the dead port, attaching starts requests that will fail.
        // Detaching at once means their answers arrive after the view is gone.
        fm.beginTransaction().attach(tab).commitNow();
        fm.beginTransaction().detach(tab).commitNow();
        idle();
        // The handler is reset so that later tests get RxJava's default error handling.
        RxJavaPlugins.setErrorHandler(null);
        assertEquals("[]", raised.toString());
    }

    @Test
    public void homeTabViewGoneBeforeItsRefreshAnswersArriveRaisesNothing() {
        List<Throwable> raised = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(raised::add);
        HomeFragmentNew2 home = home();
        FragmentManager fm = home.getParentFragmentManager();
        // The loop runs twice, once against the live server and once against the dead port, so
        // both a success and a failure answer arrive after the detach.
        for (String address : new String[]{"http://127.0.0.1:" + server.port() + "/", "http://127.0.0.1:1/"}) {
            System.setProperty("loot.inmall.server", address);
            fm.beginTransaction().attach(home).commitNow();
            home.onRefresh();
            fm.beginTransaction().detach(home).commitNow();
            idle();
        }
        RxJavaPlugins.setErrorHandler(null);
        assertEquals("[]", raised.toString());
    }

    @Test
    public void iconTapOpensAllCategoriesWithTheLevelOneCategories() {
        HomeFragmentNew2 home = home();
        // Index 3 is "全部分类" in the icon order checked above (美妆, 专营店, 活动, 全部分类).
        tapItem(home.rv_grid, 3);
        AllCategoryActivity all = started();
        RecyclerView categories = all.findViewById(R.id.rv_grid_category);
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) all.findViewById(R.id.rv_grid)).getAdapter().getItemCount());
        String shown = texts(categories);
        assertTrue(shown, shown.contains("美妆|食品|数码|"));
    }

    @Test
    public void bannerAndTileTapsOpenTheProductAndInvitePages() {
        HomeFragmentNew2 home = home();
        ViewPager pages = (ViewPager) home.banner.getChildAt(0);
        // instantiateItem returns the view of banner page 2. Clicking it is expected to open that
        // banner's product.
        click((View) pages.getAdapter().instantiateItem(pages, 2));
        ProductDetailActivity product = started();
        assertEquals("有机大米 5kg", text(product.getWindow().getDecorView(), R.id.tv_product_name));
        click(home.getView().findViewById(R.id.ll_share_register));
        assertTrue(started() instanceof PopularizeActivity);
    }

    @Test
    public void secondHomeTabShowsHotSearchesSellersVideosAndProductLists() {
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        click(main.findViewById(R.id.rb_mall));
        HomeFragmentNew tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragmentNew) tab = (HomeFragmentNew) f;
        assertTrue(((RadioButton) main.findViewById(R.id.rb_mall)).isChecked());
        assertEquals("面膜|茶叶|大米|", texts(tab.ll_hot_search));
        assertEquals(3, tab.ll_merchants.getChildCount());
        assertEquals(2, tab.ll_videos.getChildCount());
        assertEquals(3, tab.ll_explode.getChildCount());
        assertTrue(texts(tab.ll_main_new_product).contains("花生油 5L|"));
        String hot = texts(tab.ll_main_recommend_product);
        assertTrue(hot, hot.startsWith("有机大米 5kg|¥59.9|贡献值：5.99|明前龙井 250g|"));
        // Row 1 of the recommended list is "明前龙井 250g", the second name in the text checked just
        // above.
        tapItem(tab.ll_main_recommend_product, 1);
        ProductDetailActivity product = started();
        assertEquals("明前龙井 250g", text(product.getWindow().getDecorView(), R.id.tv_product_name));
    }
}
