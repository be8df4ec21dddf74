/*
 * Binds the order-detail layout's views and click handlers onto a QGOrderDetailActivity, and
 * clears those bindings again later. bind returns an InnerUnbinder whose constructor does all the
 * lookups at once. It writes each found view into the matching package-visible field of the
 * activity. It routes every clickable view to the activity's single onClick(View) method. The
 * unbinder keeps the target plus one reference per clickable view, so unbind can null the
 * activity's fields and detach the listeners. After that, a second unbind call fails.
 */
package loot.inmall.rushBuy.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.chrisbanes.photoview.PhotoView;

import loot.inmall.R;

/**
 * Generic over subclasses of the activity so the same binder serves them; the Finder abstracts
 * whether source is an Activity, a View or a Dialog.
 */
public class QGOrderDetailActivity$$ViewBinder<T extends QGOrderDetailActivity> implements ViewBinder<T> {
  /**
   * Bindings happen eagerly inside the returned unbinder's constructor, so the layout must already
   * be inflated on source when this is called.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and every view that received a click listener, because unbind needs
   * both to undo the binding.
   */
  protected static class InnerUnbinder<T extends QGOrderDetailActivity> implements Unbinder {
    protected T target;

    /**
     * These per-view fields exist only to remove click listeners in unbind; views bound purely as
     * fields need no such handle.
     */
    private View tvWatchBuyerView;

    private View ivProofView;

    private View llBottomOpConfirmView;

    private View tvSn2CopyView;

    private View tvPayedView;

    private View tvBackView;

    private View tvProtocolView;

    /**
     * Any missing id throws during construction. The quoted description string names the field or
     * method in the resulting error, so a layout change that drops one of these ids crashes
     * binding rather than leaving a null field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType both looks up and casts; a view of the wrong widget class fails
      // here with the field name in the message.
      target.tv_status0 = finder.findRequiredViewAsType(source, R.id.tv_status0, "field 'tv_status0'", TextView.class);
      // Views that are both a field and a click target are looked up once as a plain View, then
      // cast for the field, and the same instance is kept for listener removal.
      view = finder.findRequiredView(source, R.id.tv_watch_buyer, "field 'tv_watch_buyer' and method 'onClick'");
      target.tv_watch_buyer = finder.castView(view, R.id.tv_watch_buyer, "field 'tv_watch_buyer'");
      tvWatchBuyerView = view;
      // The debouncing listener ignores further clicks on any debounced view until the main thread
      // has re-enabled clicks, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_sn = finder.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", TextView.class);
      target.tv_help_value = finder.findRequiredViewAsType(source, R.id.tv_help_value, "field 'tv_help_value'", TextView.class);
      target.tv_fees = finder.findRequiredViewAsType(source, R.id.tv_fees, "field 'tv_fees'", TextView.class);
      target.tv_sell_name = finder.findRequiredViewAsType(source, R.id.tv_sell_name, "field 'tv_sell_name'", TextView.class);
      target.tv_sell_bank_account = finder.findRequiredViewAsType(source, R.id.tv_sell_bank_account, "field 'tv_sell_bank_account'", TextView.class);
      target.tv_sell_open_bank = finder.findRequiredViewAsType(source, R.id.tv_sell_open_bank, "field 'tv_sell_open_bank'", TextView.class);
      target.tv_sell_phone = finder.findRequiredViewAsType(source, R.id.tv_sell_phone, "field 'tv_sell_phone'", TextView.class);
      target.tv_buy_name = finder.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tv_buy_name'", TextView.class);
      target.tv_buy_phone = finder.findRequiredViewAsType(source, R.id.tv_buy_phone, "field 'tv_buy_phone'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_proof, "field 'iv_proof' and method 'onClick'");
      // castView is generic, so this returns the PhotoView type the activity declares for
      // iv_proof.
      target.iv_proof = finder.castView(view, R.id.iv_proof, "field 'iv_proof'");
      ivProofView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_sn2 = finder.findRequiredViewAsType(source, R.id.tv_sn2, "field 'tv_sn2'", TextView.class);
      target.tv_time_create = finder.findRequiredViewAsType(source, R.id.tv_time_create, "field 'tv_time_create'", TextView.class);
      target.tv_time_update = finder.findRequiredViewAsType(source, R.id.tv_time_update, "field 'tv_time_update'", TextView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_title0 = finder.findRequiredViewAsType(source, R.id.tv_title0, "field 'tv_title0'", TextView.class);
      target.tv_status_info0 = finder.findRequiredViewAsType(source, R.id.tv_status_info0, "field 'tv_status_info0'", TextView.class);
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
      target.ll_logistic_go = finder.findRequiredViewAsType(source, R.id.ll_logistic_go, "field 'll_logistic_go'", LinearLayout.class);
      target.ll_info_buy = finder.findRequiredViewAsType(source, R.id.ll_info_buy, "field 'll_info_buy'", LinearLayout.class);
      target.ll_info_order = finder.findRequiredViewAsType(source, R.id.ll_info_order, "field 'll_info_order'", LinearLayout.class);
      target.ll_info0 = finder.findRequiredViewAsType(source, R.id.ll_info0, "field 'll_info0'", LinearLayout.class);
      target.ll_info_sell = finder.findRequiredViewAsType(source, R.id.ll_info_sell, "field 'll_info_sell'", LinearLayout.class);
      target.ll_bottom_op = finder.findRequiredViewAsType(source, R.id.ll_bottom_op, "field 'll_bottom_op'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_bottom_op_confirm, "field 'll_bottom_op_confirm' and method 'onClick'");
      target.ll_bottom_op_confirm = finder.castView(view, R.id.ll_bottom_op_confirm, "field 'll_bottom_op_confirm'");
      llBottomOpConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_address = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
      target.tv_name_ship = finder.findRequiredViewAsType(source, R.id.tv_name_ship, "field 'tv_name_ship'", TextView.class);
      target.tv_phone_ship = finder.findRequiredViewAsType(source, R.id.tv_phone_ship, "field 'tv_phone_ship'", TextView.class);
      target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
      target.ll_ship = finder.findRequiredViewAsType(source, R.id.ll_ship, "field 'll_ship'", LinearLayout.class);
      target.tv_time_ship = finder.findRequiredViewAsType(source, R.id.tv_time_ship, "field 'tv_time_ship'", TextView.class);
      target.tv_ship_name = finder.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", TextView.class);
      target.tv_ship_sn = finder.findRequiredViewAsType(source, R.id.tv_ship_sn, "field 'tv_ship_sn'", TextView.class);
      target.tv_time_up = finder.findRequiredViewAsType(source, R.id.tv_time_up, "field 'tv_time_up'", TextView.class);
      target.tv_time_kill = finder.findRequiredViewAsType(source, R.id.tv_time_kill, "field 'tv_time_kill'", TextView.class);
      target.tv_price_total = finder.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tv_price_total'", TextView.class);
      target.tv_sell_open_bank_branch = finder.findRequiredViewAsType(source, R.id.tv_sell_open_bank_branch, "field 'tv_sell_open_bank_branch'", TextView.class);
      target.rl_pic = finder.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RelativeLayout.class);
      target.rl_branch = finder.findRequiredViewAsType(source, R.id.rl_branch, "field 'rl_branch'", RelativeLayout.class);
      target.cb_agree = finder.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
      // This and the next three views have no activity field; they are looked up only to attach
      // the onClick handler and stored only for unbind.
      view = finder.findRequiredView(source, R.id.tv_sn2_copy, "method 'onClick'");
      tvSn2CopyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_payed, "method 'onClick'");
      tvPayedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
      tvBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
      tvProtocolView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Must be called at most once per unbinder; it leaves the activity's bound fields null, so
     * code touching them afterwards sees null.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled as the last step below, which is what makes a repeated call land here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears every field the constructor assigned, which stops the unbinder's view references
      // from outliving the activity's views through these fields.
      target.tv_status0 = null;
      target.tv_watch_buyer = null;
      target.tv_sn = null;
      target.tv_help_value = null;
      target.tv_fees = null;
      target.tv_sell_name = null;
      target.tv_sell_bank_account = null;
      target.tv_sell_open_bank = null;
      target.tv_sell_phone = null;
      target.tv_buy_name = null;
      target.tv_buy_phone = null;
      target.iv_proof = null;
      target.tv_sn2 = null;
      target.tv_time_create = null;
      target.tv_time_update = null;
      target.tv_name = null;
      target.tv_title0 = null;
      target.tv_status_info0 = null;
      target.iv_pic = null;
      target.ll_logistic_go = null;
      target.ll_info_buy = null;
      target.ll_info_order = null;
      target.ll_info0 = null;
      target.ll_info_sell = null;
      target.ll_bottom_op = null;
      target.ll_bottom_op_confirm = null;
      target.ll_address = null;
      target.tv_name_ship = null;
      target.tv_phone_ship = null;
      target.tv_address = null;
      target.ll_ship = null;
      target.tv_time_ship = null;
      target.tv_ship_name = null;
      target.tv_ship_sn = null;
      target.tv_time_up = null;
      target.tv_time_kill = null;
      target.tv_price_total = null;
      target.tv_sell_open_bank_branch = null;
      target.rl_pic = null;
      target.rl_branch = null;
      target.cb_agree = null;

      // Detaching listeners drops the anonymous listeners' captured reference to the activity
      // before the handles themselves are released.
      tvWatchBuyerView.setOnClickListener(null);
      tvWatchBuyerView = null;
      ivProofView.setOnClickListener(null);
      ivProofView = null;
      llBottomOpConfirmView.setOnClickListener(null);
      llBottomOpConfirmView = null;
      tvSn2CopyView.setOnClickListener(null);
      tvSn2CopyView = null;
      tvPayedView.setOnClickListener(null);
      tvPayedView = null;
      tvBackView.setOnClickListener(null);
      tvBackView = null;
      tvProtocolView.setOnClickListener(null);
      tvProtocolView = null;

      // Done last so the already-cleared guard above only trips once every field and listener has
      // been released.
      this.target = null;
    }
  }
}
