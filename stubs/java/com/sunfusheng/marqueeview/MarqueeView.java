// Stand-in for MarqueeView (com.sunfusheng.marqueeview.MarqueeView): a ViewFlipper showing one line per message,
// flipping every 3 s; a tap reports the line's position. Items show as text if CharSequence or IMarqueeItem.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {
    private List<T> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void startWithList(List<T> list) {
        messages = list == null ? new ArrayList<>() : list;
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < messages.size(); i++) {
            T item = messages.get(i);
            TextView line = new TextView(getContext());
            line.setText(item instanceof CharSequence ? (CharSequence) item
                    : item instanceof IMarqueeItem ? ((IMarqueeItem) item).marqueeMessage() : "");
            line.setSingleLine();
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            int position = i;
            line.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, line);
            });
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Lines change with no animation in this stub, while the library's flipper slides each new
        // line in from the bottom by default.
        if (messages.size() > 1) startFlipping();
    }

    public List<T> getMessages() {
        return messages;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
