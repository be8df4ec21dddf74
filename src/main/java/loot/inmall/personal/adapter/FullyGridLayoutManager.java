package loot.inmall.personal.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid that measures all its rows, for a RecyclerView inside a scrolling screen. */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
