/*
 * Builds a RecyclerView inside the pull-to-refresh layout, backed by a CommonAdapter whose rows
 * are bound by the subclass's convertItem, with a per-row hook that runs after each bind. Callers
 * place getRootView() in their screen and hand rows to the adapter; the empty view is attached
 * once, during construction. fillLayoutManger, fillItemLayout and fillEmptyView are called from
 * this constructor, so subclass overrides run before the subclass's own fields are assigned and
 * must not depend on them.
 */
package loot.inmall.common.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import loot.inmall.R;
import loot.inmall.common.adapter.CommonAdapter;
import loot.inmall.common.base.BaseAppCompatActivity;

/**
 * The list of AbsPullToRefreshRecycleView without requests: its rows are whatever is handed to
 * getAdapter().setNewData(...). The flags mirror the networked list's constructor; without requests
 * there is nothing for them to switch, and nothing to pull for.
 */
public abstract class AbsPullToRefreshRecycleViewNoNet<T> {

    protected BaseAppCompatActivity activity;
    protected RecyclerView recyclerView;
    protected CommonAdapter<T> adapter;
    private final View rootView;

    public AbsPullToRefreshRecycleViewNoNet(BaseAppCompatActivity activity, boolean showLoading, boolean flag, boolean flag2) {
        this.activity = activity;
        rootView = View.inflate(activity, R.layout.layout_pull_to_refresh_list, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setEnabled(false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(fillLayoutManger());
        // Starts with an empty, mutable list so later setNewData or addData calls have a backing
        // list to replace or extend.
        adapter = new CommonAdapter<T>(fillItemLayout(), new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                convertItem(helper, item);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // The library's binding runs first, so the hook sees the row as convertItem left
                // it; position is the adapter's, so it can also fall on header, footer or
                // empty-view rows rather than items.
                super.onBindViewHolder(holder, position);
                onBindViewHolderMy(holder, position);
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        // Set unconditionally at construction; since the list starts empty, this view shows until
        // rows are handed to the adapter, and again whenever they are cleared.
        adapter.setEmptyView(fillEmptyView());
    }

    public abstract boolean isPost();

    public abstract int fillPageSize();

    protected abstract int fillItemLayout();

    protected abstract RecyclerView.LayoutManager fillLayoutManger();

    protected abstract void convertItem(BaseViewHolder helper, T item);

    protected View fillEmptyView() {
        return View.inflate(activity, R.layout.empty_view_no_data, null);
    }

    protected int minSize() {
        return 10;
    }

    /** Called after each row is bound. */
    protected void onBindViewHolderMy(BaseViewHolder holder, int position) {
    }

    public View getRootView() {
        return rootView;
    }

    public CommonAdapter<T> getAdapter() {
        return adapter;
    }
}
