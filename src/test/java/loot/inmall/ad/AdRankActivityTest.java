package loot.inmall.ad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import loot.inmall.AppTest;
import loot.inmall.R;

import static org.junit.Assert.assertEquals;

public class AdRankActivityTest extends AppTest {

    @Test
    public void ranksAreListedByBalanceWithMedalsForTheFirstThree() {
        ARouter.getInstance().build("/mall/AdRankActivity").navigation();
        AdRankActivity screen = started();
        RecyclerView list = screen.recyclerView;
        assertEquals(5, screen.adapter.getData().size());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("137****2222", text(first, R.id.tv_lz_phone));
        assertEquals("2600", text(first, R.id.tv_lz_num));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_icon).getVisibility());
        View fourth = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("4", text(fourth, R.id.tv_index));
        assertEquals("450", text(fourth, R.id.tv_lz_num));
    }
}
