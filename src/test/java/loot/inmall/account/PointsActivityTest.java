package loot.inmall.account;

import org.junit.Before;
import org.junit.Test;

import loot.inmall.R;

import static org.junit.Assert.assertEquals;

public class PointsActivityTest extends AccountTest {

    @Before
    public void logIn() throws Exception {
        login("13800000001", "123456");
    }

    @Test
    public void showsTheServersPoints() throws Exception {
        PointsActivity a = open(route("/mall/PointsActivity"));
        assertEquals("1245.50", text(a.getWindow().getDecorView(), R.id.tv_my_points));
        assertEquals("1200.50", text(a.getWindow().getDecorView(), R.id.tv_common_points));
        assertEquals("40.00", text(a.getWindow().getDecorView(), R.id.tv_wait_speed));
        assertEquals("5.00", text(a.getWindow().getDecorView(), R.id.tv_yy_points));
    }

    @Test
    public void opensThePointsTransfer() throws Exception {
        PointsActivity a = open(route("/mall/PointsActivity"));
        click(a.findViewById(R.id.tv_point_turn));
        TransferPointActivity t = open(started());
        assertEquals(0, t.type);
    }
}
