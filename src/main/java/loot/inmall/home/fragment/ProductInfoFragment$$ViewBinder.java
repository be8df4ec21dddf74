/*
 * Connects the fragment's view fields and its one click handler to the views of an inflated
 * layout, and later disconnects them. bind passes finder, target and source to InnerUnbinder. Its
 * constructor looks up each view by resource id, casts it to the field's type and stores it on the
 * fragment. Four clickable views also get debounced listeners that forward to target.onClick.
 * unbind reverses all of this, and after it has run a second call throws.
 */
package loot.inmall.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

public class ProductInfoFragment$$ViewBinder<T extends ProductInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // A fresh InnerUnbinder is made on each bind; the returned Unbinder is the only handle that
    // can later clear these bindings, so the caller must keep it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound fragment plus the four clicked views, because unbind must reach those views
   * again to detach their listeners.
   */
  protected static class InnerUnbinder<T extends ProductInfoFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to tell that the bindings
     * were already cleared.
     */
    protected T target;

    /**
     * This and the three fields below exist only for listener removal in unbind; tv_see_all and
     * bt_confirm2 have no fragment field at all, so these references are the only way back to
     * them.
     */
    private View tvPhoneView;

    private View btConfirmView;

    private View tvSeeAllView;

    private View btConfirm2View;

    /**
     * The lookups run in a fixed order; each findRequired call fails when the id is absent from
     * source, so a layout missing any id stops binding at that point and leaves the later fields
     * unset.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused scratch reference for the four views that need both a lookup and a listener.
      View view;
      target.tv_product_name = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      target.tv_discount = finder.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
      target.tv_explain = finder.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
      target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
      target.tv_name_merchant = finder.findRequiredViewAsType(source, R.id.tv_name_merchant, "field 'tv_name_merchant'", TextView.class);
      target.tv_name_merchant_detail = finder.findRequiredViewAsType(source, R.id.tv_name_merchant_detail, "field 'tv_name_merchant_detail'", TextView.class);
      target.iv_pic_merchant = finder.findRequiredViewAsType(source, R.id.iv_pic_merchant, "field 'iv_pic_merchant'", ImageView.class);
      target.rg_group = finder.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
      target.rl_vp = finder.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
      target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
      target.tv_contribution = finder.findRequiredViewAsType(source, R.id.tv_contribution, "field 'tv_contribution'", TextView.class);
      target.rl_buy_explain = finder.findRequiredViewAsType(source, R.id.rl_buy_explain, "field 'rl_buy_explain'", RelativeLayout.class);
      // v_buy_explain is declared as a plain View, so it is fetched without a type cast.
      target.v_buy_explain = finder.findRequiredView(source, R.id.v_buy_explain, "field 'v_buy_explain'");
      target.ll_pt_logs_parent = finder.findRequiredViewAsType(source, R.id.ll_pt_logs_parent, "field 'll_pt_logs_parent'", LinearLayout.class);
      target.ll_pt_logs = finder.findRequiredViewAsType(source, R.id.ll_pt_logs, "field 'll_pt_logs'", LinearLayout.class);
      target.ll_pt_detail = finder.findRequiredViewAsType(source, R.id.ll_pt_detail, "field 'll_pt_detail'", LinearLayout.class);
      target.tv_pt_specs = finder.findRequiredViewAsType(source, R.id.tv_pt_specs, "field 'tv_pt_specs'", TextView.class);
      target.tv_pt_prepay = finder.findRequiredViewAsType(source, R.id.tv_pt_prepay, "field 'tv_pt_prepay'", TextView.class);
      target.tv_pt_remain_success = finder.findRequiredViewAsType(source, R.id.tv_pt_remain_success, "field 'tv_pt_remain_success'", TextView.class);
      target.tv_pt_remain_time = finder.findRequiredViewAsType(source, R.id.tv_pt_remain_time, "field 'tv_pt_remain_time'", TextView.class);
      target.tv_pt_reward = finder.findRequiredViewAsType(source, R.id.tv_pt_reward, "field 'tv_pt_reward'", TextView.class);
      target.tv_pt_coupon = finder.findRequiredViewAsType(source, R.id.tv_pt_coupon, "field 'tv_pt_coupon'", TextView.class);
      target.tv_tickets = finder.findRequiredViewAsType(source, R.id.tv_tickets, "field 'tv_tickets'", TextView.class);
      target.tv_sale_volume = finder.findRequiredViewAsType(source, R.id.tv_sale_volume, "field 'tv_sale_volume'", TextView.class);
      target.tv_jt_info = finder.findRequiredViewAsType(source, R.id.tv_jt_info, "field 'tv_jt_info'", TextView.class);
      target.rl_merchant_info = finder.findRequiredViewAsType(source, R.id.rl_merchant_info, "field 'rl_merchant_info'", RelativeLayout.class);
      // tv_phone is both a field and a click target, so it is found once untyped, cast for the
      // field and kept untyped for unbind; the description string names both uses for the failure
      // message.
      view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClick'");
      target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
      tvPhoneView = view;
      // The debouncing listener suppresses repeat clicks arriving in quick succession before
      // calling doClick; all four listeners call the same onClick, which tells them apart by view
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_info_title = finder.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tv_info_title'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
      target.bt_confirm = finder.castView(view, R.id.bt_confirm, "field 'bt_confirm'");
      btConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_explain2 = finder.findRequiredViewAsType(source, R.id.tv_explain2, "field 'tv_explain2'", TextView.class);
      target.ll_lottery = finder.findRequiredViewAsType(source, R.id.ll_lottery, "field 'll_lottery'", LinearLayout.class);
      target.ll_common = finder.findRequiredViewAsType(source, R.id.ll_common, "field 'll_common'", LinearLayout.class);
      target.tv_product_name2 = finder.findRequiredViewAsType(source, R.id.tv_product_name2, "field 'tv_product_name2'", TextView.class);
      target.tv_price_sk = finder.findRequiredViewAsType(source, R.id.tv_price_sk, "field 'tv_price_sk'", TextView.class);
      // Only a click binding here: the fragment has no field for tv_see_all, so just the listener
      // reference is kept.
      view = finder.findRequiredView(source, R.id.tv_see_all, "method 'onClick'");
      tvSeeAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Same as tv_see_all: bt_confirm2 is bound only for clicks and has no fragment field.
      view = finder.findRequiredView(source, R.id.bt_confirm2, "method 'onClick'");
      btConfirm2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Reads target into a local first so the null check and all clears use one value; a second
      // unbind throws IllegalStateException instead of silently doing nothing.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_product_name = null;
      target.tv_money = null;
      target.tv_discount = null;
      target.tv_explain = null;
      target.tv_desc = null;
      target.tv_name_merchant = null;
      target.tv_name_merchant_detail = null;
      target.iv_pic_merchant = null;
      target.rg_group = null;
      target.rl_vp = null;
      target.ll_root = null;
      target.tv_contribution = null;
      target.rl_buy_explain = null;
      target.v_buy_explain = null;
      target.ll_pt_logs_parent = null;
      target.ll_pt_logs = null;
      target.ll_pt_detail = null;
      target.tv_pt_specs = null;
      target.tv_pt_prepay = null;
      target.tv_pt_remain_success = null;
      target.tv_pt_remain_time = null;
      target.tv_pt_reward = null;
      target.tv_pt_coupon = null;
      target.tv_tickets = null;
      target.tv_sale_volume = null;
      target.tv_jt_info = null;
      target.rl_merchant_info = null;
      target.tv_phone = null;
      target.tv_info_title = null;
      target.bt_confirm = null;
      target.tv_explain2 = null;
      target.ll_lottery = null;
      target.ll_common = null;
      target.tv_product_name2 = null;
      target.tv_price_sk = null;

      // Each anonymous listener captures target, so detaching them stops the views from keeping
      // the fragment reachable after unbind.
      tvPhoneView.setOnClickListener(null);
      tvPhoneView = null;
      btConfirmView.setOnClickListener(null);
      btConfirmView = null;
      tvSeeAllView.setOnClickListener(null);
      tvSeeAllView = null;
      btConfirm2View.setOnClickListener(null);
      btConfirm2View = null;

      // Clearing the target is the last step and is what makes any later unbind call hit the
      // exception above.
      this.target = null;
    }
  }
}
