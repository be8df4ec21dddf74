// Stand-in for BaseRecyclerViewAdapterHelper 2.x: com.chad.library.adapter.base.BaseQuickAdapter.
// Only the members the app's adapters and list bases call. A working RecyclerView adapter: rows inflated from one
// layout and filled by convert, item clicks, an empty view, and a load-more footer that asks its listener for the
// next page when it is bound.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_ITEM = 0, TYPE_EMPTY = 0x555, TYPE_LOAD_MORE = 0x222;
    private static final int LOAD_DEFAULT = 0, LOAD_LOADING = 1, LOAD_FAIL = 2, LOAD_END = 3;

    protected Context mContext;
    private final int mLayoutResId;
    private List<T> mData;
    private View mEmptyView;
    private OnItemClickListener mOnItemClickListener;
    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoadMoreEnable, mEndGone;
    private int mLoadStatus = LOAD_DEFAULT;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /** Replaces the rows; with a load-more listener set, load-more starts over (enabled, not ended). */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (mLoadMoreListener != null) {
            mLoadMoreEnable = true;
            mLoadStatus = LOAD_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int old = mData.size();
        mData.addAll(newData);
        if (old == 0) notifyDataSetChanged();
        else notifyItemRangeInserted(old, newData.size());
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public void openLoadAnimation(int animationType) {
        // item animations are not reproduced
    }

    public void setNotDoAnimationCount(int count) {
        // item animations are not reproduced
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        if (mRecyclerView == null) mRecyclerView = recyclerView;
        changeLoadMore(() -> {
            mLoadMoreListener = listener;
            mLoadMoreEnable = true;
            mLoadStatus = LOAD_DEFAULT;
        });
    }

    public void setEnableLoadMore(boolean enable) {
        changeLoadMore(() -> mLoadMoreEnable = enable);
    }

    public void loadMoreComplete() {
        changeLoadMore(() -> mLoadStatus = LOAD_DEFAULT);
    }

    /** No more pages: the footer says so, or goes away if {@code gone}. */
    public void loadMoreEnd(boolean gone) {
        changeLoadMore(() -> {
            mLoadStatus = LOAD_END;
            mEndGone = gone;
        });
    }

    public void loadMoreFail() {
        changeLoadMore(() -> mLoadStatus = LOAD_FAIL);
    }

    /** Turns load-more off, and back on after the next layout if the rows then overflow the list's height. */
    public void disableLoadMoreIfNotFullPage() {
        setEnableLoadMore(false);
        RecyclerView rv = mRecyclerView;
        if (rv == null) return;
        rv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                rv.removeOnLayoutChangeListener(this);
                rv.post(() -> {
                    if (isFullPage(rv)) setEnableLoadMore(true);
                });
            }
        });
    }

    private boolean isFullPage(RecyclerView rv) {
        if (mData.isEmpty()) return false;
        if (!(rv.getLayoutManager() instanceof LinearLayoutManager)) return true;
        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        return lm.findFirstCompletelyVisibleItemPosition() != 0
                || lm.findLastCompletelyVisibleItemPosition() + 1 != getItemCount();
    }

    private boolean hasFooter() {
        return mLoadMoreListener != null && mLoadMoreEnable && !mData.isEmpty()
                && !(mLoadStatus == LOAD_END && mEndGone);
    }

    private void changeLoadMore(Runnable change) {
        boolean had = hasFooter();
        change.run();
        boolean has = hasFooter();
        if (had && has) notifyItemChanged(mData.size());
        else if (had) notifyItemRemoved(mData.size());
        else if (has) notifyItemInserted(mData.size());
    }

    private void requestLoadMore() {
        mLoadStatus = LOAD_LOADING;
        // posted: the listener may change the adapter, which RecyclerView forbids while it binds
        Runnable ask = () -> {
            if (mLoadMoreListener != null) mLoadMoreListener.onLoadMoreRequested();
        };
        if (mRecyclerView != null) mRecyclerView.post(ask);
        else new Handler(Looper.getMainLooper()).post(ask);
    }

    // ---- RecyclerView.Adapter ----

    private boolean showEmpty() {
        return mEmptyView != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) return 1;
        return mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) return TYPE_EMPTY;
        return position < mData.size() ? TYPE_ITEM : TYPE_LOAD_MORE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == TYPE_EMPTY) {
            return (K) new BaseViewHolder(new FrameLayout(mContext));
        }
        if (viewType == TYPE_LOAD_MORE) {
            TextView footer = new TextView(mContext);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, mContext.getResources().getDisplayMetrics());
            footer.setPadding(pad, pad, pad, pad);
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(0xFF999999);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(v -> {
                if (mLoadStatus == LOAD_FAIL) loadMoreComplete(); // rebinding the footer asks again
            });
            return (K) new BaseViewHolder(footer);
        }
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            // This stub has no header views, so an adapter position is the mData index; the
            // library subtracts its header count from the position.
            int position = holder.getBindingAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_EMPTY:
                FrameLayout box = (FrameLayout) holder.itemView;
                ViewGroup.LayoutParams lp = mEmptyView.getLayoutParams();
                box.setLayoutParams(new RecyclerView.LayoutParams(lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width,
                        lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height));
                if (mEmptyView.getParent() != box) {
                    if (mEmptyView.getParent() != null) ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
                    box.removeAllViews();
                    box.addView(mEmptyView);
                }
                break;
            case TYPE_LOAD_MORE:
                if (mLoadStatus == LOAD_DEFAULT) requestLoadMore();
                ((TextView) holder.itemView).setText(mLoadStatus == LOAD_FAIL ? "加载失败，点击重试"
                        : mLoadStatus == LOAD_END ? "没有更多数据了" : "正在加载...");
                break;
            default:
                convert(holder, mData.get(position));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) mRecyclerView = recyclerView;
        // the empty view and the footer take a whole row of a grid
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type == TYPE_ITEM ? old.getSpanSize(position) : grid.getSpanCount();
                }
            });
        }
    }
}
