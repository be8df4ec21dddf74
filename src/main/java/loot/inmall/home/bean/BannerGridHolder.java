/*
 * Provides one grid page for a banner carousel. createView inflates a five-cell menu and registers
 * this object as the click listener of every cell. onBind shows the first data.size() cells and
 * fills each one's icon and title. onClick opens a screen through the activity's route helpers,
 * and which screen it opens depends on both the tapped cell and pageIndex. createView must run
 * before onBind or hideLeader, since they use the views it stores.
 */
package loot.inmall.home.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ms.banner.holder.BannerViewHolder;

import java.util.List;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.personal.bean.GridBean;

public class BannerGridHolder implements BannerViewHolder<List<GridBean>>, View.OnClickListener {
    private LinearLayout ll0;
    private LinearLayout ll1;
    private LinearLayout ll2;
    private LinearLayout ll3;
    private LinearLayout ll4;

    private Context context;
    /**
     * Chooses the destination set in onClick. A value of 0 picks the first set, and any other
     * value picks the second. It stays 0 unless setPageIndex is called.
     */
    private int pageIndex;
    private LinearLayout linearLayout;

    public BannerGridHolder(Context context) {
        this.context = context;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public View createView(Context context) {
        //这里返回自定义的布局
        linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_gird_menu, null);
        ll0 = linearLayout.findViewById(R.id.ll0);
        ll0.setOnClickListener(this);
        ll1 = linearLayout.findViewById(R.id.ll1);
        ll1.setOnClickListener(this);
        ll2 = linearLayout.findViewById(R.id.ll2);
        ll2.setOnClickListener(this);
        ll3 = linearLayout.findViewById(R.id.ll3);
        ll3.setOnClickListener(this);
        ll4 = linearLayout.findViewById(R.id.ll4);
        ll4.setOnClickListener(this);
        return linearLayout;
    }

    /**
     * Passing true shows ll4, and passing false makes it INVISIBLE, so the cell keeps its space in
     * the row.
     */
    public void hideLeader(boolean hidden) {
        ll4.setVisibility(hidden ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBind(Context context, int position, List<GridBean> data) {
        // Each child of the inflated root must be a LinearLayout holding an ImageView at index 0
        // and a TextView at index 1. Data longer than the child count yields a null child. Cells
        // past data.size() are left as they were, so with three items ll3 and ll4 keep their
        // earlier state.
        int childCount = data.size();
        for (int i = 0; i < childCount; i++) {
            LinearLayout childAt = (LinearLayout) linearLayout.getChildAt(i);
            childAt.setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) childAt.getChildAt(0);
            TextView textView = (TextView) childAt.getChildAt(1);
            imageView.setImageResource(data.get(i).getSrcId());
            textView.setText(data.get(i).getTitle());
        }

    }

    @Override
    public void onClick(View v) {
        // Navigation casts the context stored by the constructor, not the one passed to
        // createView, so that context must be a BaseAppCompatActivity.
        switch (v.getId()) {
            case R.id.ll0:
                // On page 0 the first two cells open the web view screen on customer-service pages
                // with different query settings, both titled 客服.
                if (pageIndex == 0) {
                    ((BaseAppCompatActivity) context).baseStartActivityWith("/mall/WebViewActivity").withString("url", "https://support.example/client?k=YOUR_QIYU_APP_KEY&wp=1&robotShuntSwitch=0&shuntId=0").withString("title", "客服").navigation();
                } else {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/BankManageActivity");
                }
                break;
            case R.id.ll1:
                if (pageIndex == 0) {
                    ((BaseAppCompatActivity) context).baseStartActivityWith("/mall/WebViewActivity").withString("url", "https://support.example/client?k=YOUR_QIYU_APP_KEY&wp=1&robotShuntSwitch=1&robotId=YOUR_QIYU_ROBOT_ID&shuntId=0").withString("title", "客服").navigation();
                } else {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/FtOrderTabListActivity");
                }
                break;
            case R.id.ll2:
                // On page 0 this cell opens the merchant application screen; other pages open an
                // order list route.
                if (pageIndex == 0) {
                    ((BaseAppCompatActivity) context).baseStartActivity("/main/MerchantApplyActivity" );
                } else {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/JtOrderTabListActivity");
                }
                break;
            case R.id.ll3:
                if (pageIndex == 0) {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/AboutActivity");
                } else {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/FtIntegralActivity");
                }
                break;
            case R.id.ll4:
                // Outside page 0, ll3 and ll4 both open the same route.
                if (pageIndex == 0) {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/LeaderActivity");
                } else {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/FtIntegralActivity");
                }
                break;
        }
    }
}
