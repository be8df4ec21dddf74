package loot.inmall.personal.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

/**
 * Binds the views the activity uses and routes its clicks to onClick.
 */
public class MerchantApplyContractUploadActivity$$ViewBinder<T extends MerchantApplyContractUploadActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps each clickable view so unbind can detach its listener. The field names are used as they
   * stand.
   */
  protected static class InnerUnbinder<T extends MerchantApplyContractUploadActivity> implements Unbinder {
    private View view2131296833;

    private View view2131296597;

    private View view2131296598;

    private View view2131296599;

    private View view2131296600;

    private View view2131296601;

    private View view2131296602;

    private View view2131296603;

    private View view2131296604;

    private View view2131296351;

    protected T target;

    /**
     * findRequiredView throws if the layout lacks the id, so the layout must contain iv2 to iv9,
     * both recyclers, ll_download and bt_confirm.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
      target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
      view2131296597 = view;
      // The debouncing listener drops repeat clicks that arrive before the previous one finishes.
      // This keeps a double tap from opening the picker or submitting twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onClick'");
      target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
      view2131296598 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onClick'");
      target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
      view2131296599 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv5, "field 'iv5' and method 'onClick'");
      target.iv5 = finder.castView(view, R.id.iv5, "field 'iv5'");
      view2131296600 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv6, "field 'iv6' and method 'onClick'");
      target.iv6 = finder.castView(view, R.id.iv6, "field 'iv6'");
      view2131296601 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv7, "field 'iv7' and method 'onClick'");
      target.iv7 = finder.castView(view, R.id.iv7, "field 'iv7'");
      view2131296602 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv8, "field 'iv8' and method 'onClick'");
      target.iv8 = finder.castView(view, R.id.iv8, "field 'iv8'");
      view2131296603 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv9, "field 'iv9' and method 'onClick'");
      target.iv9 = finder.castView(view, R.id.iv9, "field 'iv9'");
      view2131296604 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The recyclers are bound as fields only and have no click handler.
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
      target.recyclerView2 = finder.findRequiredViewAsType(source, R.id.recycler2, "field 'recyclerView2'", RecyclerView.class);
      // The download row and confirm button get only a click handler, with no field on the
      // activity.
      view = finder.findRequiredView(source, R.id.ll_download, "method 'onClick'");
      view2131296833 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      view2131296351 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Clears the view fields and listeners so that the activity and this binder hold no views
     * after teardown.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here, because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iv2 = null;
      target.iv3 = null;
      target.iv4 = null;
      target.iv5 = null;
      target.iv6 = null;
      target.iv7 = null;
      target.iv8 = null;
      target.iv9 = null;
      target.recyclerView = null;
      target.recyclerView2 = null;

      // Listeners are removed before the references are dropped, so no click can reach the
      // activity afterwards.
      view2131296833.setOnClickListener(null);
      view2131296833 = null;
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296598.setOnClickListener(null);
      view2131296598 = null;
      view2131296599.setOnClickListener(null);
      view2131296599 = null;
      view2131296600.setOnClickListener(null);
      view2131296600 = null;
      view2131296601.setOnClickListener(null);
      view2131296601 = null;
      view2131296602.setOnClickListener(null);
      view2131296602 = null;
      view2131296603.setOnClickListener(null);
      view2131296603 = null;
      view2131296604.setOnClickListener(null);
      view2131296604 = null;
      view2131296351.setOnClickListener(null);
      view2131296351 = null;

      // Marks the binding cleared for the check at the top.
      this.target = null;
    }
  }
}
