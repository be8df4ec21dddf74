// Stand-in for the com.ms.banner library (holder.BannerViewHolder): makes and fills one banner page.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
