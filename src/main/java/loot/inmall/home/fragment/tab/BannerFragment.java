package loot.inmall.home.fragment.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ms.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import loot.inmall.R;
import loot.inmall.common.base.BaseFragment;
import loot.inmall.home.bean.BannerProductBean;
import loot.inmall.home.bean.BannerProductHolder;

/**
 * The product page's picture banner: one page per picture of the comma-separated list given to
 * fillBanner, relative paths on the image host. The list may come before the view exists.
 */
public class BannerFragment extends BaseFragment {

    private Banner banner;
    private String pics;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_banner;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        banner = view.findViewById(R.id.banner);
        show();
    }

    @Override
    protected void initData() {
    }

    public void fillBanner(String masterPicUrl) {
        pics = masterPicUrl;
        show();
    }

    private void show() {
        if (banner == null || TextUtils.isEmpty(pics)) {
            return;
        }
        List<BannerProductBean> pages = new ArrayList<>();
        for (String pic : pics.split(",")) {
            pages.add(new BannerProductBean(pic.startsWith("http") ? pic : "https://images.example" + pic));
        }
        banner.setAutoPlay(true).setPages(pages, new BannerProductHolder()).start();
    }
}
