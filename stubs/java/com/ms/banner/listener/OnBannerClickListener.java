// Stand-in for the com.ms.banner library (listener.OnBannerClickListener): a tap on a page, with the page list.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List datas, int position);
}
