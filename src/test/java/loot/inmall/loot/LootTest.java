/*
 * Tests the goods pickup screens and the statistics tab, using the RushTestSupport helpers login,
 * record, rows, recycler, dialogMessage, positive and pickPicture. MyGoodsList and
 * MyGoodsSelectList are views rather than activities, so Host gives them an activity, and show
 * mounts a list into it and refreshes. From the rows, the tests open TakeGoodsActivity and choose
 * addresses through GoodAddressActivity's result. They then check the server's goods, order and
 * recharge records.
 */
package loot.inmall.loot;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import loot.inmall.MainActivity;
import loot.inmall.R;
import loot.inmall.RushTestSupport;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.widget.AbsPullToRefreshRecycleView;
import loot.inmall.loot.bean.RechargeVo;
import loot.inmall.loot.list.MyGoodsList;
import loot.inmall.loot.list.MyGoodsSelectList;
import loot.inmall.loot.bean.MyGoodsBean;
import loot.inmall.personal.activity.GoodAddressActivity;
import loot.inmall.personal.bean.AddressBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LootTest extends RushTestSupport {

    /** The goods screens' host (a route of the larger app): a screen showing one list. */
    public static class Host extends BaseAppCompatActivity {
        /**
         * The layout must contain ll_main, because show adds the list's root view into it.
         */
        @Override protected int getLayoutId() { return R.layout.activity_common_layout; }
        /**
         * Both hooks are empty, so the host loads nothing of its own and shows only the list added
         * to it.
         */
        @Override protected void initView() { }
        @Override protected void initData() { }
    }

    private List<View> show(Host host, AbsPullToRefreshRecycleView<?> list) {
        ((LinearLayout) host.findViewById(R.id.ll_main)).addView(list.getRootView());
        // The rows are read straight after this call, so the first page must have been delivered
        // by then.
        list.refresh(true);
        return rows(recycler(list.getRootView()));
    }

    private TakeGoodsActivity takeGoods(String name) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // This clicks the take-goods button of every row whose name matches. If no row matches,
        // nothing starts and started() has no activity to return.
        for (View row : show(host, new MyGoodsList(host, true)))
            if (text(row, R.id.tv_name).equals(name)) click(row.findViewById(R.id.tv_take_goods));
        return started();
    }

    @Test
    public void statisticsTabShowsTheUsersFigures() {
        login("13800000001", "123456");
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        click((RadioButton) main.findViewById(R.id.rb_live));
        View tab = null;
        // When several fragments are visible, the last one in the manager's list wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) tab = f.getView();
        assertEquals("一星会员", text(tab, R.id.tv_level));
        assertEquals("深圳空间", text(tab, R.id.tv_name_space));
        assertEquals("1000.00", text(tab, R.id.tv_butie_can_w));
        assertEquals("50.00", text(tab, R.id.tv_butie_have_w));
        assertEquals("1", text(tab, R.id.tv_wait_order_num));
        assertEquals("3", text(tab, R.id.tv_team_num));
        assertEquals("2", text(tab, R.id.tv_fans_num));
    }

    @Test
    public void pickUpToTheDefaultAddress() {
        login("13800000001", "123456");
        TakeGoodsActivity take = takeGoods("黄金吊坠");
        assertEquals("19048.00", text(take.getWindow().getDecorView(), R.id.tv_price));
        assertEquals("张三 13800000001 广东省 深圳市 南山区 科技园 1 号", text(take.getWindow().getDecorView(), R.id.tv_address));
        click(take.findViewById(R.id.tv_go_to_pay));
        assertEquals("提货后供应商会给你发货，商品将不能置换上架", dialogMessage());
        positive();
        assertTrue(take.isFinishing());
        // Pickup changes good 90 from status "5" (the status the refused pickup below leaves
        // unchanged) to "4" and stores the default address 12.
        assertEquals("4", record("goods", "90").get("status").getAsString());
        assertEquals("12", record("goods", "90").get("addressId").getAsString());
        assertTrue(record("mgOrders", "303").get("pickedUp").getAsBoolean());
    }

    @Test
    public void pickUpToAPickedAddress() {
        login("13800000001", "123456");
        TakeGoodsActivity take = takeGoods("红木茶台");
        click(take.findViewById(R.id.tv_address));
        // Tapping the address starts the picker for a result, with type 1 in its extras.
        Intent pick = shadowOf(take).getNextStartedActivityForResult().intent;
        assertEquals(1, pick.getIntExtra("type", 0));
        GoodAddressActivity picker = launch(GoodAddressActivity.class, pick);
        List<View> rows = rows(recycler(picker.findViewById(R.id.ll_main)));
        assertEquals(2, rows.size());
        assertEquals("张三 13800000001\n北京市 北京市 海淀区 中关村 5 号", text(rows.get(1), R.id.tv_address));
        click(rows.get(1));
        // Choosing the second row returns result code 10 and address 13 in the "address" extra.
        assertEquals(10, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(13, ((AddressBean.RecordsBean) result.getParcelableExtra("address")).getId());
        // The picker's result is handed back to the pickup screen by hand, because the two
        // activities were driven separately.
        shadowOf(take).receiveResult(pick, 10, result);
        assertTrue(text(take.getWindow().getDecorView(), R.id.tv_address).contains("海淀区 中关村 5 号"));
        click(take.findViewById(R.id.tv_go_to_pay));
        positive();
        assertEquals("13", record("goods", "91").get("addressId").getAsString());
    }

    @Test
    public void pickUpWithoutAnAddressIsRefused() {
        // Clearing isDefault on address 12 before login leaves the user with no default address.
        record("addresses", "12").addProperty("isDefault", false);
        login("13800000001", "123456");
        TakeGoodsActivity take = takeGoods("黄金吊坠");
        assertEquals("请先添加收货地址", text(take.getWindow().getDecorView(), R.id.tv_address));
        click(take.findViewById(R.id.tv_go_to_pay));
        positive();
        assertEquals("请先添加地址", ShadowToast.getTextOfLatestToast());
        assertEquals("5", record("goods", "90").get("status").getAsString());
    }

    @Test
    public void selectingGoodsReturnsTheChoice() {
        login("13800000001", "123456");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        List<View> rows = show(host, new MyGoodsSelectList(host, "90"));
        // The list is built with good "90" and shows three rows.
        assertEquals(3, rows.size());
        String name = text(rows.get(1), R.id.tv_name);
        click(rows.get(1).findViewById(R.id.tv_replace_goods));
        // Choosing a row sets result code 10, puts the chosen bean under "selProduct", and
        // finishes the host.
        assertEquals(10, shadowOf(host).getResultCode());
        assertEquals(name, ((MyGoodsBean.RecordsBean) shadowOf(host).getResultIntent().getParcelableExtra("selProduct")).getName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void offlineTransferSubmitsTheScreenshot() throws Exception {
        login("13800000001", "123456");
        // This record overload matches on the selfOrderNum field. Gson then maps that stored row
        // onto RechargeVo for the screen's parcel extra.
        RechargeVo vo = new Gson().fromJson(record("rechargeOrders", "selfOrderNum", "RC202005010001"), RechargeVo.class);
        ARouter.getInstance().build("/mall/TransferOffLineActivity").withParcelable("rechargeVo", vo).navigation();
        TransferOffLineActivity a = started();
        assertEquals("500.00", text(a.getWindow().getDecorView(), R.id.tv_money));
        assertEquals("6217000000009999", text(a.getWindow().getDecorView(), R.id.tv_bank_account));
        click(a.findViewById(R.id.bt_confirm));
        // Submitting without a picture is refused, and only after pickPicture does the confirm
        // finish the screen.
        assertEquals("请先上传付款凭证", ShadowToast.getTextOfLatestToast());
        pickPicture(a, a.findViewById(R.id.iv_pic));
        click(a.findViewById(R.id.bt_confirm));
        assertTrue(a.isFinishing());
        assertEquals("1", record("rechargeOrders", "selfOrderNum", "RC202005010001").get("status").getAsString());
        // The upload stores a server path under "/upload/" on the recharge order.
        assertTrue(record("rechargeOrders", "selfOrderNum", "RC202005010001").get("screenshot").getAsString().startsWith("/upload/"));
    }
}
