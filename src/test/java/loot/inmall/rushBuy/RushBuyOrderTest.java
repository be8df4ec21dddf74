/*
 * Exercises the rush-buy order screens under Robolectric: the me tab's badges and the tabbed order
 * list, the detail screen for a stored order, the buyer's proof upload followed by the seller's
 * confirmation, and a confirmation from the list when no proof was uploaded. Orders are JSON
 * records in the mgOrders collection. A test edits these records before it opens a screen and
 * reads them afterwards to see what the screen stored. The logged-in user decides which side of an
 * order a screen shows, so each test logs in before opening any screen, and switching users
 * reopens the detail as the other party.
 */
package loot.inmall.rushBuy;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import loot.inmall.MainActivity;
import loot.inmall.R;
import loot.inmall.RushTestSupport;
import loot.inmall.loot.UploadTransferProofActivity;
import loot.inmall.rushBuy.order.QGOrderDetailActivity;
import loot.inmall.rushBuy.order.QGOrderTabListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RushBuyOrderTest extends RushTestSupport {

    /**
     * Opens the detail screen through its router path with the order id as the "id" extra, as the
     * app navigates, and returns the activity that route started.
     */
    private QGOrderDetailActivity detail(String id) {
        ARouter.getInstance().build("/mall/QGOrderDetailActivity").withString("id", id).navigation();
        return started();
    }

    /**
     * The tests rely on this being the live record: edits made before a screen opens are what the
     * screen shows, and reads after an action show what the screen wrote.
     */
    private JsonObject order(String id) {
        return record("mgOrders", id);
    }

    /** The order numbers a tab lists. */
    private static String orderNums(QGOrderTabListActivity tabs, int tab) {
        // Joins the tab's order numbers with single spaces after stripping the label prefix from
        // tv_sn, so two rows give "MG1 MG2" and an empty tab gives "".
        StringBuilder nums = new StringBuilder();
        for (View row : rows(tabs, tab)) nums.append(text(row, R.id.tv_sn).replace("订单编号：", "")).append(' ');
        return nums.toString().trim();
    }

    @Test
    public void orderListFiltersByItsTab() {
        order("307").addProperty("pickedUp", true); // sold by this user, then picked up and exchanged by its buyer
        order("307").addProperty("type", "3");
        // Logging in before the launch makes the me tab's counts belong to this user.
        login("13800000001", "123456");
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        click(main.findViewById(R.id.rb_me));
        // The four badges are joined into one string so a single assert shows all of them; each
        // reads 1 here.
        assertEquals("1 1 1 1", badge(main, R.id.iv_wait_pay_o) + " " + badge(main, R.id.iv_wait_mg) + " " + badge(main, R.id.iv_wait_send_o) + " " + badge(main, R.id.iv_mg_wait_good));
        // Tapping ll_wait_mg should land on the tabbed list, which the next line takes as the
        // started activity.
        click(main.findViewById(R.id.ll_wait_mg));
        QGOrderTabListActivity tabs = started();
        assertEquals("MG202004280003", orderNums(tabs, 1)); // 待置换: MG202004100008's goods are listed again
        // Tabs 2 to 5 each hold exactly one order, so each joined string is a single number.
        assertEquals("MG202005020005", orderNums(tabs, 2));
        assertEquals("MG202005010001", orderNums(tabs, 3));
        // The one order in tab 3 shows its status text and has its fl_help action visible.
        assertEquals("待支付", text(rows(tabs, 3).get(0), R.id.tv_status));
        assertEquals(View.VISIBLE, rows(tabs, 3).get(0).findViewById(R.id.fl_help).getVisibility());
        assertEquals("MG202005010002", orderNums(tabs, 4));
        assertEquals("MG202004150007", orderNums(tabs, 5));
        // Tabs 6 and 7 are checked together: both must be empty for the concatenation to equal "".
        assertEquals("", orderNums(tabs, 6) + orderNums(tabs, 7));
        assertEquals(7, rows(tabs, 0).size()); // with the closed MG202004200004
        // Tapping the single row of tab 2 must open the detail of that same order, which is
        // checked through tv_sn2.
        click(rows(tabs, 2).get(0));
        QGOrderDetailActivity detail = started();
        assertEquals("MG202005020005", text(detail.getWindow().getDecorView(), R.id.tv_sn2));
    }

    @Test
    public void detailShowsTheStoredOrder() {
        login("13800000001", "123456");
        // User 13800000001 is the seller of order 302, so the detail shows the buyer's phone and
        // the uploaded proof (rl_pic) and hides ll_info_sell.
        QGOrderDetailActivity a = detail("302");
        View root = a.getWindow().getDecorView();
        assertEquals("待确定", text(root, R.id.tv_status0));
        assertEquals("买家已支付并上传凭证，请及时确认", text(root, R.id.tv_status_info0));
        assertEquals("MG202005010002", text(root, R.id.tv_sn2));
        assertEquals("1500.00", text(root, R.id.tv_help_value));
        assertEquals("13800000002", text(root, R.id.tv_buy_phone));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_pic).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_info_sell).getVisibility());
        // Tapping the proof thumbnail opens a popup that holds an image view; its iv_cancel closes
        // the popup again.
        click(a.findViewById(R.id.iv_proof));
        PopupWindow proof = shadowApp().getLatestPopupWindow();
        assertTrue(proof.isShowing() && proof.getContentView().findViewById(R.id.iv) != null);
        click(proof.getContentView().findViewById(R.id.iv_cancel));
        assertFalse(proof.isShowing());
    }

    @Test
    public void buyerSubmitsProofThenSellerConfirms() throws Exception {
        login("13800000001", "123456");
        // For order 301, user 13800000001 is the buyer, so the bottom operations are shown.
        QGOrderDetailActivity buyer = detail("301");
        assertEquals(View.VISIBLE, buyer.findViewById(R.id.ll_bottom_op).getVisibility());
        // Without the agreement ticked, paying only shows a toast, and no activity is started.
        click(buyer.findViewById(R.id.tv_payed));
        assertEquals("请您同意置换委托销售协议", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowApp().peekNextStartedActivity());
        ((CheckBox) buyer.findViewById(R.id.cb_agree)).setChecked(true);
        // With cb_agree ticked, the same tap opens the proof upload screen.
        click(buyer.findViewById(R.id.tv_payed));
        UploadTransferProofActivity proof = started();
        // Confirming before a picture is picked only shows a toast and keeps the screen open.
        click(proof.findViewById(R.id.tv_confirm));
        assertEquals("请先上传付款凭证", ShadowToast.getTextOfLatestToast());
        pickPicture(proof, proof.findViewById(R.id.iv_pic));
        click(proof.findViewById(R.id.tv_confirm));
        // The proof screen closes after a successful submit, and the stored order moves to status
        // "2" with a payPic path under /upload/.
        assertTrue(proof.isFinishing());
        assertEquals("2", order("301").get("status").getAsString());
        assertTrue(order("301").get("payPic").getAsString().startsWith("/upload/"));
        // The buyer's detail, still open underneath, has refreshed its status text without being
        // reopened.
        assertEquals("卖家正在确认收款信息", text(buyer.getWindow().getDecorView(), R.id.tv_status_info0));

        // Logging in as the seller and opening a new detail for the same order shows the other
        // side.
        login("13800000002", "123456");
        QGOrderDetailActivity seller = detail("301");
        assertEquals(View.VISIBLE, seller.findViewById(R.id.rl_pic).getVisibility());
        // The confirm tap raises a dialog; positive() answers it, after which the status becomes
        // "3" and the confirm bar is hidden.
        click(seller.findViewById(R.id.ll_bottom_op_confirm));
        positive();
        assertEquals("3", order("301").get("status").getAsString());
        assertEquals("你已确认收款，商品已出售成功", text(seller.getWindow().getDecorView(), R.id.tv_status_info0));
        assertEquals(View.GONE, seller.findViewById(R.id.ll_bottom_op_confirm).getVisibility());
    }

    @Test
    public void sellerConfirmsFromTheListAskingTwiceWithoutProof() {
        // Blanking payPic makes order 302 look as if no proof was uploaded, which adds an extra
        // prompt before the usual confirmation.
        order("302").addProperty("payPic", "");
        login("13800000001", "123456");
        // The list is opened by its route with "which" set to 3, and the order is then found under
        // tab 4.
        ARouter.getInstance().build("/mall/QGOrderTabListActivity").withInt("which", 3).navigation();
        QGOrderTabListActivity tabs = started();
        View row = rows(tabs, 4).get(0);
        assertEquals("确认收款", text(row, R.id.tv_btn_text));
        click(row.findViewById(R.id.fl_help));
        // The first dialog asks whether to confirm without a proof; only after it is accepted does
        // the regular confirmation follow.
        assertEquals("买家暂时还没上传付款凭证，是否确定收款？", dialogMessage());
        positive();
        assertEquals("确认收款后，商品将转给买家，请确认是否已收到货款", dialogMessage());
        positive();
        // After both dialogs are accepted, the order is stored as status "3" and its row leaves
        // tab 4.
        assertEquals("3", order("302").get("status").getAsString());
        assertEquals(0, rows(tabs, 4).size());
    }
}
