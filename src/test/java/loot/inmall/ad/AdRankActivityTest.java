/*
 * Opens the ad rank screen by route and checks the adapter's data and the first and fourth rows,
 * then checks that scrolling to the last row fetches a further page from the fake server.
 */
package loot.inmall.ad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
        // findViewHolderForAdapterPosition answers null for rows that are not laid out, so the
        // first and fourth rows must be on screen.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("137****2222", text(first, R.id.tv_lz_phone));
        assertEquals("2600", text(first, R.id.tv_lz_num));
        // The first row carries a medal icon.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_icon).getVisibility());
        View fourth = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("4", text(fourth, R.id.tv_index));
        assertEquals("450", text(fourth, R.id.tv_lz_num));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        JsonArray ranks = server.db().getAsJsonArray("adRanks");
        // Adds 20 copies of the first rank, with balances 10 to 29, to the 5 seeded ranks: 25 in
        // all, of which the first page holds 20 and scrolling to the end loads the other 5.
        for (int i = 0; i < 20; i++) {
            JsonObject rank = ranks.get(0).getAsJsonObject().deepCopy();
            rank.addProperty("balance", "" + (10 + i));
            ranks.add(rank);
        }
        ARouter.getInstance().build("/mall/AdRankActivity").navigation();
        AdRankActivity screen = started();
        assertEquals(20, screen.adapter.getData().size());
        screen.recyclerView.scrollToPosition(screen.adapter.getItemCount() - 1);
        idle();
        assertEquals(25, screen.adapter.getData().size());
    }
}
