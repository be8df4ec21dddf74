/*
 * Shows picked pictures in a grid, with one extra "add" cell after them while the count is below
 * selectMax. getItemCount and getItemViewType together decide where that cell appears.
 * onBindViewHolder loads each picture through url(), which subclasses can override. A tap on a
 * picture goes to the optional item listener; a tap on the add cell goes to the listener passed to
 * the constructor.
 */
package loot.inmall.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import loot.inmall.R;
import loot.inmall.common.utils.GlideUtils;

/** The grid of picked pictures, with an "add" cell while fewer than selectMax are picked. */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1, TYPE_PICTURE = 2;
    protected final Context context;
    private final onAddPicClickListener addPicClickListener;
    /**
     * setList keeps the caller's own list rather than a copy, so later changes to that list show
     * up in the next count and bind.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The most pictures allowed; when this many are picked, the add cell goes away.
     */
    private int selectMax = 9;
    private OnItemClickListener onItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /** @param flag kept as given; no caller gives it a meaning */
    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener, boolean flag) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** The address the picture at position is loaded from. */
    protected String url(LocalMedia media) {
        // The compressed file is preferred; the original path is used when no compressed path
        // exists.
        return media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
    }

    @Override
    public int getItemCount() {
        // Example: 3 picked with max 9 gives 4 cells, the last being "add"; 9 picked gives 9 cells
        // and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the cell after the last picture has position equal to list.size(); when the list is
        // full, that position is never asked for.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.mipmap.merchant_upload_pic);
            holder.itemView.setOnClickListener(v -> addPicClickListener.onAddPicClick());
        } else {
            GlideUtils.getInstance().displayImage(context, url(list.get(position)), holder.image);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time rather than bind time, so it matches the row's
                // current place after any moves.
                if (onItemClickListener != null) onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_grid_image);
        }
    }
}
