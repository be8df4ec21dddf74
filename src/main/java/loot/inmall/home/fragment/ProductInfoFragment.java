/*
 * Shows one product for a host ProductDetailActivity: name, price, after-sale text, a seller card,
 * an optional group-buy block and a column of detail images. The host pushes data by calling
 * refresh, which reads the activity's type and fills either the flash-sale layout or the common
 * layout, calling fillPtDetail for group-buy products and refreshPic for the images. Clicks reach
 * onClick, which opens the seller page, a support web page or the group-buy list, or posts a flash
 * purchase. EventBus registration runs from onStart to onDestroy, and PtLogBean events open the
 * order-filling screen.
 */
package loot.inmall.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loot.inmall.R;
import loot.inmall.common.base.BaseAppCompatActivity;
import loot.inmall.common.base.BaseFragment;
import loot.inmall.common.network.RequestUtils;
import loot.inmall.common.utils.DateUtil;
import loot.inmall.common.utils.GlideUtils;
import loot.inmall.event.CommonSuccessEvent;
import loot.inmall.home.activity.ProductDetailActivity;
import loot.inmall.home.bean.MerchantBean;
import loot.inmall.home.bean.ProductDetailBean;
import loot.inmall.home.bean.ProductHomeBean;
import loot.inmall.home.bean.PtLogBean;
import loot.inmall.home.bean.RequestParamAddOrder;
import loot.inmall.loot.bean.SKPDetailBean;
import loot.inmall.order.FillOrderActivity3;
import loot.inmall.tools.AlertUtils;
import loot.inmall.tools.Poster;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品信息
 */
public class ProductInfoFragment extends BaseFragment {

    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_name_merchant)
    TextView tv_name_merchant;
    @BindView(R.id.tv_name_merchant_detail)
    TextView tv_name_merchant_detail;
    @BindView(R.id.iv_pic_merchant)
    ImageView iv_pic_merchant;
    @BindView(R.id.rg_group)
    RadioGroup rg_group;
    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_contribution)
    TextView tv_contribution;
    @BindView(R.id.rl_buy_explain)
    RelativeLayout rl_buy_explain;
    @BindView(R.id.v_buy_explain)
    View v_buy_explain;
    @BindView(R.id.ll_pt_logs_parent)
    LinearLayout ll_pt_logs_parent;
    @BindView(R.id.ll_pt_logs)
    LinearLayout ll_pt_logs;
    @BindView(R.id.ll_pt_detail)
    LinearLayout ll_pt_detail;
    @BindView(R.id.tv_pt_specs)
    TextView tv_pt_specs;
    @BindView(R.id.tv_pt_prepay)
    TextView tv_pt_prepay;
    @BindView(R.id.tv_pt_remain_success)
    TextView tv_pt_remain_success;
    @BindView(R.id.tv_pt_remain_time)
    TextView tv_pt_remain_time;
    @BindView(R.id.tv_pt_reward)
    TextView tv_pt_reward;
    @BindView(R.id.tv_pt_coupon)
    TextView tv_pt_coupon;
    @BindView(R.id.tv_tickets)
    TextView tv_tickets;
    @BindView(R.id.tv_sale_volume)
    TextView tv_sale_volume;
    @BindView(R.id.tv_jt_info)
    TextView tv_jt_info;
    @BindView(R.id.rl_merchant_info)
    RelativeLayout rl_merchant_info;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_info_title)
    TextView tv_info_title;
    @BindView(R.id.bt_confirm)
    TextView bt_confirm;
    @BindView(R.id.tv_explain2)
    TextView tv_explain2;
    @BindView(R.id.ll_lottery)
    LinearLayout ll_lottery;
    @BindView(R.id.ll_common)
    LinearLayout ll_common;
    @BindView(R.id.tv_product_name2)
    TextView tv_product_name2;
    @BindView(R.id.tv_price_sk)
    TextView tv_price_sk;
    String id;
    /**
     * Starts as an empty string rather than null, and is overwritten with the seller's refund
     * phone whenever refresh sees a seller.
     */
    String phone = "";
    /**
     * Stays 0 until refresh receives a non-null seller; the bt_confirm click sends whatever value
     * it holds at that moment.
     */
    int sellerId;
    private MerchantBean.RecordsBean seller;
    /**
     * Null until refresh runs its common branch; fillPtDetail and jumpPrepayOrder return early
     * while it is null, and jumpPtIngList relies on its try block.
     */
    ProductDetailBean detailBean;
    /** The group-buy countdown of the current bean. */
    CountDownTimer countDownTimer;

    /**
     * Stores the id under the key "id", which initView reads back.
     */
    public static ProductInfoFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        ProductInfoFragment fragment = new ProductInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_info;
    }

    /**
     * Nothing is loaded here; content arrives when the host calls refresh.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Arguments are null when the fragment is built without newInstance, in which case id
        // stays null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id");
        }

    }

    /**
     * Makes rl_vp square by copying its measured width into its layout height just before the next
     * draw, e.g. width 1080 px gives height 1080 px.
     */
    private void fillViewPagerHeight() {
        rl_vp.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first because setLayoutParams triggers another
                // layout and draw, which would otherwise fire it again; returning true lets the
                // current draw go ahead.
                rl_vp.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams layoutParams = rl_vp.getLayoutParams();
                //获取到容器的宽度，将其赋值给高度，这样高度就和宽度等同了
                int width = rl_vp.getWidth();
                layoutParams.height = width;
                rl_vp.setLayoutParams(layoutParams);
                return true;
            }
        });

    }

    @OnClick({R.id.bt_confirm, R.id.tv_phone, R.id.tv_see_all, R.id.bt_confirm2})
    public void onClick(View view) {
        // Dispatches on view id; the four ids listed in the annotation are the only ones wired to
        // this method.
        switch (view.getId()) {
            case R.id.tv_see_all:
                jumpPtIngList();
                break;
            case R.id.bt_confirm2:
                //抢购
                confirmSk();
                break;
            case R.id.bt_confirm://商家详情
                baseStartActivityWith("/mall/MerchantDetailActivity").withInt("sellerId", sellerId).navigation();
                break;
            case R.id.tv_phone://客服
                ((BaseAppCompatActivity) mContext).baseStartActivityWith("/mall/WebViewActivity")
                        .withString("url", "https://support-chat.example/client?k=QIYU_APP_KEY&wp=1&robotShuntSwitch=0&shuntId=0")
                        .withString("title", "客服")
                        .navigation();
                break;
        }
    }

    /**
     * Posts the host activity's id to /api/mg/buy through an anonymous Poster whose overrides
     * supply the parameters, the path and the success and error handling.
     */
    private void confirmSk() {
        new Poster((BaseAppCompatActivity) mContext, true, false, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                // The id comes from the host activity, not from this fragment's id field, so the
                // host must be a ProductDetailActivity.
                params.put("id", ((ProductDetailActivity) ProductInfoFragment.this.mContext).id);
                return params;
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/buy";
            }


            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                ProductInfoFragment.this.showToast("恭喜！成功抢到宝贝");
                // On success: a toast, then a CommonSuccessEvent(3000) for any subscribers, then
                // the host activity is closed.
                EventBus.getDefault().post(new CommonSuccessEvent(3000));
                ((BaseAppCompatActivity) ProductInfoFragment.this.mContext).finish();
            }

            @Override
            protected void disposeError(String data) {
                super.disposeError(data);
                // Error text ending in one of two fixed suffixes opens a confirm dialog that leads
                // to identity verification or pay-password setup; any other text, empty included,
                // is just toasted.
                if (!TextUtils.isEmpty(data)) {
                    if (data.endsWith("frgrhfahf")) {
                        AlertUtils.dialog(((Activity) ProductInfoFragment.this.mContext), "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                ProductInfoFragment.this.baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    } else if (data.endsWith("-2jfajf")) {
                        AlertUtils.dialog(((Activity) ProductInfoFragment.this.mContext), "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                ProductInfoFragment.this.baseStartActivity("/confirm/SetPayPwdActivity");
                            }
                        });
                    } else {
                        ProductInfoFragment.this.showToast(data);
                    }
                } else {
                    ProductInfoFragment.this.showToast(data);
                }
            }
        };
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param phoneNum 电话号码
     */
    public void dialPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer prefilled with the number, e.g. "tel:123456", so the
        // user still presses call and no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    public void refresh(ProductDetailBean bean) {
        // The whole body runs inside a try, so a failed cast or a null bean or product is printed
        // and leaves the remaining views as they were.
        try {
            //商品类型由详情页传入
            int type = ((ProductDetailActivity) mContext).type;
            //秒购商品
            if (type == 3) {
                // Type 3 swaps to the flash-sale layout, fills it from the activity's
                // skpDetailBean instead of bean, and returns before detailBean, seller or the
                // images are touched.
                ll_common.setVisibility(View.GONE);
                ll_lottery.setVisibility(View.VISIBLE);
                SKPDetailBean skpDetailBean = ((ProductDetailActivity) mContext).skpDetailBean;
                {
                    tv_product_name2.setText(skpDetailBean.getName());
                    tv_price_sk.setText("秒购价：" + "¥" + skpDetailBean.getPrice());
                }
                return;
            }

            ll_common.setVisibility(View.VISIBLE);
            ll_lottery.setVisibility(View.GONE);
            // Kept for fillPtDetail and the click paths that read it later.
            detailBean = bean;
            ProductHomeBean.RecordsBean recordsBean = bean.getProduct();
            seller = bean.getSeller();

            //商品数据填充：
            tv_product_name.setText(recordsBean.getName());
            tv_desc.setText(recordsBean.getIntroduction());
            tv_money.setText("¥" + recordsBean.getPrice());
            tv_sale_volume.setText("销量：" + recordsBean.getSalesVolume());

            //售后服务信息
            if (recordsBean.isSupportRefund()) {
                tv_explain.setText("7天无理由退货");
            } else {
                tv_explain.setText("不支持退货");
            }

            // Without a seller the merchant card and phone link are hidden; sellerId and phone
            // keep whatever an earlier refresh set.
            if (seller == null) {
                //如果拿不到商家信息
                rl_merchant_info.setVisibility(View.GONE);
                tv_phone.setVisibility(View.GONE);
            } else {
                tv_phone.setVisibility(View.VISIBLE);
                sellerId = seller.getId();
                // A null headImg loads no picture; the rest is still filled.
                phone = seller.getRefundPhone();
                //商家服务信息
                if (seller.getHeadImg() != null && seller.getHeadImg().startsWith("http")) {
                    GlideUtils.getInstance().displayCircleImage(mContext, seller.getHeadImg(), iv_pic_merchant);
                } else if (seller.getHeadImg() != null) {
                    GlideUtils.getInstance().displayCircleImage(mContext, "https://mall-assets.example" + seller.getHeadImg(), iv_pic_merchant);
                }
                tv_name_merchant.setText(seller.getName());
                tv_name_merchant_detail.setText(seller.getBrief());
            }


            // Only type 2 shows the buy-explanation row, with remainNum followed by "人", e.g. 5
            // gives "5人".
            if (type == 2) {
                rl_buy_explain.setVisibility(View.VISIBLE);
                v_buy_explain.setVisibility(View.VISIBLE);
                tv_explain2.setText(recordsBean.getRemainNum() + "人");
            } else {
                rl_buy_explain.setVisibility(View.GONE);
                v_buy_explain.setVisibility(View.GONE);
            }

            //不是普通商品
            if (type != 0) {
                if (type == 1) {
                    //拼团
                    ll_pt_detail.setVisibility(View.VISIBLE);
                    tv_contribution.setVisibility(View.GONE);
                    tv_tickets.setVisibility(View.GONE);
                    fillPtDetail();//拼团详情
                }
                //不是拼团，不显示拼团信息
                else if (type == 2) {
                    ll_pt_detail.setVisibility(View.GONE);
                    tv_contribution.setVisibility(View.GONE);
                    tv_tickets.setVisibility(View.GONE);
                } else if (type == 3) {
                    //课程
                    ll_pt_detail.setVisibility(View.GONE);
                    tv_contribution.setVisibility(View.VISIBLE);
                    tv_tickets.setVisibility(View.GONE);
                    tv_info_title.setText("课程详情");
                    bt_confirm.setVisibility(View.GONE);
                }
            }

            //图片信息
            refreshPic(bean);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 填充拼团详情
     */
    private void fillPtDetail() {
        // Every block below reads detailBean, so nothing runs before refresh has stored one.
        if (detailBean == null) return;
        //规格名称
        {
            String specs = "商品规格：" + detailBean.getSpecs();
            // Span start 5 is the length of "商品规格：", so only the spec value is colored; specs "红色"
            // gives a seven-character text with span 5..7.
            fillWithSpannable(specs, tv_pt_specs, getResources().getColor(R.color.black333), 5, specs.length());
        }
        //差几人接团成功
        {
            tv_pt_remain_success.setText("差" + detailBean.getUnAttendNum() + "人接团成功");
        }
        //剩余时间
        {
            // getTime must be a millisecond count in decimal text. Otherwise parseLong throws,
            // refresh's catch swallows it, and the remaining rows of this block stay unset.
            // A refresh replaces the running countdown; onDestroy cancels it.
            if (countDownTimer != null) countDownTimer.cancel();
            countDownTimer = new CountDownTimer(Long.parseLong(detailBean.getTime()), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // "剩余时间：" is five characters, so the span from 5 colors just the formatted
                    // remaining time.
                    String time = "剩余时间：" + DateUtil.getDiffDDHHMMSS(millisUntilFinished + "");
                    SpannableString spannableString = new SpannableString(time);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 5, time.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tv_pt_remain_time.setText(spannableString);
                }

                @Override
                public void onFinish() {
                    // When the countdown reaches zero the row shows "已过期" in place of a time.
                    tv_pt_remain_time.setText("已过期");
                }
            };
            countDownTimer.start();
        }
        //需要预付款
        {
            String prepay = "需要预付款：¥" + detailBean.getPayMoney();
            // Start 6 is the length of "需要预付款：", so "¥" and the amount are colored; payMoney "20"
            // gives span 6..10.
            fillWithSpannable(prepay, tv_pt_prepay, getResources().getColor(R.color.colorPrimary), 6, prepay.length());
        }
        //接团成功奖励
        {
            String reward = "接团成功后3个接团人累计获得¥" + detailBean.getSuccessAwardMoney() + "奖励（未中标者仍有奖励）";
            SpannableString spannableString = new SpannableString(reward);
            // The prefix before "¥" is 14 characters, so 14..15+length covers "¥" plus the amount,
            // e.g. "30" gives 14..17; the last ten characters, the bracketed note, are grey.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 14, 15 + detailBean.getSuccessAwardMoney().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), reward.length() - 10, reward.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//灰色
            tv_pt_reward.setText(spannableString);
        }
        //中标者获得的购物券
        {
            String coupon = "中标者将获得" + detailBean.getSuccessAwardTickets() + "购物券";
            // "中标者将获得" is six characters, so the span covers only the ticket value, e.g. "50"
            // gives span 6..8.
            fillWithSpannable(coupon, tv_pt_coupon, getResources().getColor(R.color.colorPrimary), 6, 6 + detailBean.getSuccessAwardTickets().length());
        }

    }

    /**
     * Colors the range start..end of text, sets it on the view and returns the same
     * SpannableString; end beyond the text length makes setSpan throw.
     */
    private SpannableString fillWithSpannable(String text, TextView textView, int color, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color),
                start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
        return spannableString;

    }

    /**
     * Rebuilds ll_pt_logs with one row per entry: initiator id, the missing-member count in color,
     * a live countdown and a button that opens the prepay order for that entry.
     */
    private void createPtLogs(List<PtLogBean> list) {
        if (ll_pt_logs.getChildCount() > 0) {
            ll_pt_logs.removeAllViews();
        }
        for (PtLogBean ptLogBean : list) {
            View ptView = View.inflate(mContext, R.layout.item_pt_view_in_product, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv_pt_remain_person = ptView.findViewById(R.id.tv_pt_remain_person);
            TextView tv_time_pt = ptView.findViewById(R.id.tv_time_pt);
            TextView tv_go_to_pt = ptView.findViewById(R.id.tv_go_to_pt);
            TextView tv_uid = ptView.findViewById(R.id.tv_user_id);

            tv_uid.setText("发团人ID：" + ptLogBean.getUserId());

            SpannableString spannableString = new SpannableString("差" + ptLogBean.getUnAttendNum() + "人接团成功");
            // The span 1..length+1 covers just the count after "差"; count "2" gives "差2人接团成功" with
            // span 1..2.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 1, ptLogBean.getUnAttendNum().length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_pt_remain_person.setText(spannableString);

            tv_go_to_pt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpPrepayOrder(ptLogBean);
                }
            });

            // remainTime must be decimal milliseconds; a parse failure throws out of this method
            // and leaves the rows added so far.
            countDown(Long.parseLong(ptLogBean.getRemainTime()), tv_time_pt);
            ll_pt_logs.addView(ptView, params);
        }
    }

    /**
     * 进入其他用户拼团进度列表--同款商品
     */
    private void jumpPtIngList() {
        // detailBean is null before refresh and for type 3, so the try turns a tap in that state
        // into a printed stack trace instead of a crash; the specs id is sent empty.
        try {
            baseStartActivityWith("/mall/PtIngActivity")
                    .withString("productId", detailBean.getProduct().getId())//商品id
                    .withString("specs", "")//商品规格id
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 这一段的拼团信息倒计时
     */
    private void countDown(long millis, TextView textView) {
        // Each call starts its own timer that is not stored in a field, updating the given view
        // once a second and showing "已过期" at zero.
        CountDownTimer countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText("" + DateUtil.getDiffDDHHMMSS(millisUntilFinished + ""));
            }

            @Override
            public void onFinish() {
                textView.setText("已过期");
            }
        };
        countDownTimer.start();
    }

    public void refreshPic(ProductDetailBean bean) {
        try {
            // Entries are comma-separated; "/a.jpg,/b.jpg" adds two full-width ImageViews, each
            // path prefixed with the asset host because neither starts with "http".
            String detailPicUrl = bean.getProduct().getDetailPicUrl();
            if (TextUtils.isEmpty(detailPicUrl)) {
                return;
            }
            String[] split = detailPicUrl.split(",");
            for (int i = 0; i < split.length; i++) {
                ImageView img = new ImageView(mContext);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Views are only ever added here, so every call appends another set after any
                // images already in ll_root.
                ll_root.addView(img, lp);
                if (split[i].startsWith("http")) {
                    GlideUtils.getInstance().displayImageFillWidth(mContext, split[i], img);
                } else {
                    //拼接域名地址
                    GlideUtils.getInstance().displayImageFillWidth(mContext, "https://mall-assets.example" + split[i], img);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void jumpPrepayOrder(PtLogBean ptLogBean) {
        // Rewrites the shared product object from detailBean with the chosen entry's specs, price,
        // seller and quantity 1, then opens the order screen with that single product and the
        // entry's order number; any failure is toasted.
        if (detailBean == null) return;
        try {
            String specsId = ptLogBean.getSpecs();
            ProductHomeBean.RecordsBean product = detailBean.getProduct();
            Intent intent = new Intent(mContext, FillOrderActivity3.class);
            ArrayList<ProductHomeBean.RecordsBean> arrayList = new ArrayList<>();
            RequestParamAddOrder requestParamAddOrder = new RequestParamAddOrder(product.getId(), specsId, 1);
            product.setRequestParamAddOrder(requestParamAddOrder);
            product.setAddOrderRequestParam(RequestUtils.getGson().toJson(requestParamAddOrder));
            // The price is parsed and turned back into text, so "12" is stored as "12.0"; a
            // non-numeric price lands in the catch.
            product.setPrice(Double.parseDouble(ptLogBean.getSellPrice()) + "");
            product.setSellerName(ptLogBean.getSellerName());
            product.setSpecs(specsId);
            product.setGoodsNum(1 + "");
            product.setLogisticsPrice(Double.parseDouble(ptLogBean.getLogisticsPrice()));
            arrayList.add(product);
            intent.putParcelableArrayListExtra("products", arrayList);
            intent.putExtra("orderNum", ptLogBean.getOrderNum());
            startActivity(intent);
        } catch (Exception e) {
            showToast(e.toString());
            e.printStackTrace();
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // onStart can run many times while onDestroy unregisters only once, and EventBus rejects a
        // second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps events arriving while the fragment is stopped but not
        // destroyed; the group-buy countdown is cancelled at the same time.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Runs on the main thread for each posted PtLogBean, opens its prepay order and removes it
     * from the sticky store so a later registration does not deliver it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void junpPrePayEvent(PtLogBean ptLogBean) {
        jumpPrepayOrder(ptLogBean);
        EventBus.getDefault().removeStickyEvent(ptLogBean);
    }

}
