/*
 * Opens the points screen by route as user 10001, checks the four figures it shows from the
 * server, and checks that the transfer link opens the transfer screen with type 0.
 */
package loot.inmall.account;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import loot.inmall.R;

import static org.junit.Assert.assertEquals;

public class PointsActivityTest extends AccountTest {

    @Test
    public void showsTheServersPoints() {
        PointsActivity a = open(ARouter.getInstance().build("/mall/PointsActivity"));
        assertEquals("1245.5", text(a.getWindow().getDecorView(), R.id.tv_my_points));
        assertEquals("1200.5", text(a.getWindow().getDecorView(), R.id.tv_common_points));
        assertEquals("40", text(a.getWindow().getDecorView(), R.id.tv_wait_speed));
        assertEquals("5.00", text(a.getWindow().getDecorView(), R.id.tv_yy_points));
    }

    @Test
    public void opensThePointsTransfer() {
        PointsActivity a = open(ARouter.getInstance().build("/mall/PointsActivity"));
        click(a.findViewById(R.id.tv_point_turn));
        TransferPointActivity t = started();
        // Type 0 is the same value TransferPointActivityTest opens with for points.
        assertEquals(0, t.type);
    }
}
