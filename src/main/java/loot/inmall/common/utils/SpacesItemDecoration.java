package loot.inmall.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a list or grid of spanCount columns: space pixels between
 * columns and between rows, none at the outer edges. The third value is kept as given; nothing in
 * the app gives it a meaning.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int space;
    private final int extra;

    public SpacesItemDecoration(int spanCount, int space, int extra) {
        this.spanCount = Math.max(1, spanCount);
        this.space = space;
        this.extra = extra;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? space : 0;
    }
}
