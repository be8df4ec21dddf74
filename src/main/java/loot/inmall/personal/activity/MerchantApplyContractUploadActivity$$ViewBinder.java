/*
 * Wires the contract-upload screen's views to its fields and clicks, and later undoes that wiring.
 * bind creates an InnerUnbinder, and its constructor looks up each view by id from source. It
 * stores the eight ImageViews and two RecyclerViews on the target and gives the image slots, the
 * download row and the confirm button a debouncing listener that forwards to the target's one
 * onClick. The inner class keeps its own references to every view that has a listener, so unbind
 * can detach them after it clears the target's fields. unbind works once, because it nulls target
 * at the end.
 */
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
 * Accepts the activity or any subclass of it; bind does no lookups itself and leaves all the work
 * to the InnerUnbinder constructor.
 */
public class MerchantApplyContractUploadActivity$$ViewBinder<T extends MerchantApplyContractUploadActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and every view that was given a listener. ll_download and bt_confirm have no
   * field on the target, so these references are the only way unbind can reach their listeners.
   */
  protected static class InnerUnbinder<T extends MerchantApplyContractUploadActivity> implements Unbinder {
    private View llDownloadView;

    private View iv2View;

    private View iv3View;

    private View iv4View;

    private View iv5View;

    private View iv6View;

    private View iv7View;

    private View iv8View;

    private View iv9View;

    private View btConfirmView;

    protected T target;

    /**
     * findRequiredView takes a description for the library's error when the id is not in the
     * layout, so a layout without any of these ids fails during binding rather than later with a
     * null field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
      target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
      iv2View = view;
      // The debouncing listener drops a click that arrives before an earlier one has been handled,
      // so a double tap does not open the picker twice; all ten listeners route to target.onClick,
      // which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onClick'");
      target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
      iv3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onClick'");
      target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
      iv4View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv5, "field 'iv5' and method 'onClick'");
      target.iv5 = finder.castView(view, R.id.iv5, "field 'iv5'");
      iv5View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv6, "field 'iv6' and method 'onClick'");
      target.iv6 = finder.castView(view, R.id.iv6, "field 'iv6'");
      iv6View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv7, "field 'iv7' and method 'onClick'");
      target.iv7 = finder.castView(view, R.id.iv7, "field 'iv7'");
      iv7View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv8, "field 'iv8' and method 'onClick'");
      target.iv8 = finder.castView(view, R.id.iv8, "field 'iv8'");
      iv8View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv9, "field 'iv9' and method 'onClick'");
      target.iv9 = finder.castView(view, R.id.iv9, "field 'iv9'");
      iv9View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The two RecyclerViews get no listener, so they are only looked up as RecyclerView and
      // unbind just nulls their fields.
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
      target.recyclerView2 = finder.findRequiredViewAsType(source, R.id.recycler2, "field 'recyclerView2'", RecyclerView.class);
      // Bound for clicks only, so the description names only the method; the target keeps no field
      // for these two views.
      view = finder.findRequiredView(source, R.id.ll_download, "method 'onClick'");
      llDownloadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      btConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Clears in a fixed order: target fields first, then listeners and held views, then target
     * itself. Nulling target last is what makes a repeated call fail the guard below.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind ends here; without this check the held views would already be null and the
      // setOnClickListener calls below would throw.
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

      // Removing the listener matters as well as dropping the reference, because each anonymous
      // listener captures target; a view that outlives the activity would otherwise keep the
      // activity reachable.
      llDownloadView.setOnClickListener(null);
      llDownloadView = null;
      iv2View.setOnClickListener(null);
      iv2View = null;
      iv3View.setOnClickListener(null);
      iv3View = null;
      iv4View.setOnClickListener(null);
      iv4View = null;
      iv5View.setOnClickListener(null);
      iv5View = null;
      iv6View.setOnClickListener(null);
      iv6View = null;
      iv7View.setOnClickListener(null);
      iv7View = null;
      iv8View.setOnClickListener(null);
      iv8View = null;
      iv9View.setOnClickListener(null);
      iv9View = null;
      btConfirmView.setOnClickListener(null);
      btConfirmView = null;

      this.target = null;
    }
  }
}
