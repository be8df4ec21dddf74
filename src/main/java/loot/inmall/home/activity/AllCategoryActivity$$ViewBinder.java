package loot.inmall.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

/**
 * Connects AllCategoryActivity's two grids and its 34 tile click handlers to the views in its
 * layout. T may also be a subclass of the activity.
 */
public class AllCategoryActivity$$ViewBinder<T extends AllCategoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The caller keeps the returned Unbinder and calls unbind once, when the views go away.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AllCategoryActivity> implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields. It becomes null once the bindings are
     * cleared.
     */
    protected T target;

    private View view2131296962;

    private View view2131296845;

    private View view2131296831;

    private View view2131296818;

    private View view2131296832;

    private View view2131296850;

    private View view2131296785;

    private View view2131296778;

    private View view2131296830;

    private View view2131296811;

    private View view2131296993;

    private View view2131296943;

    private View view2131296909;

    private View view2131296794;

    private View view2131296849;

    private View view2131296846;

    private View view2131296805;

    private View view2131296920;

    private View view2131296793;

    private View view2131296906;

    private View view2131297009;

    private View view2131296862;

    private View view2131296826;

    private View view2131296787;

    private View view2131296936;

    private View view2131296835;

    private View view2131296792;

    private View view2131296921;

    private View view2131296932;

    private View view2131296815;

    private View view2131296819;

    private View view2131296899;

    private View view2131296982;

    private View view2131296870;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // This writes the activity's fields directly, so rv_grid and rv_grid_category must stay
      // non-private and this class must stay in the same package. The lookup fails, quoting the
      // field name, if the id is missing from the layout or is not a RecyclerView.
      target.rv_grid = finder.findRequiredViewAsType(source, R.id.rv_grid, "field 'rv_grid'", RecyclerView.class);
      target.rv_grid_category = finder.findRequiredViewAsType(source, R.id.rv_grid_category, "field 'rv_grid_category'", RecyclerView.class);
      // Every tile gets its own listener, but all of them call the single onClick, which tells
      // tiles apart by view id. If the layout lacks any of these ids, the lookup fails and names
      // the onClick method.
      view2131296845 = finder.findRequiredView(source, R.id.ll_food, "method 'onClick'");
      // DebouncingOnClickListener drops a second click that arrives before the first has been
      // handled, so a fast double tap opens only one screen.
      view2131296845.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296792 = finder.findRequiredView(source, R.id.ll_beauty, "method 'onClick'");
      view2131296792.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296962 = finder.findRequiredView(source, R.id.ll_shoes, "method 'onClick'");
      view2131296962.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296850 = finder.findRequiredView(source, R.id.ll_global, "method 'onClick'");
      view2131296850.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296818 = finder.findRequiredView(source, R.id.ll_contribute_rank, "method 'onClick'");
      view2131296818.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296906 = finder.findRequiredView(source, R.id.ll_new_product, "method 'onClick'");
      view2131296906.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296846 = finder.findRequiredView(source, R.id.ll_fresh, "method 'onClick'");
      view2131296846.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296920 = finder.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
      view2131296920.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296943 = finder.findRequiredView(source, R.id.ll_run, "method 'onClick'");
      view2131296943.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296811 = finder.findRequiredView(source, R.id.ll_cloth, "method 'onClick'");
      view2131296811.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296785 = finder.findRequiredView(source, R.id.ll_baby, "method 'onClick'");
      view2131296785.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296835 = finder.findRequiredView(source, R.id.ll_drinks, "method 'onClick'");
      view2131296835.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296936 = finder.findRequiredView(source, R.id.ll_quilt, "method 'onClick'");
      view2131296936.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296982 = finder.findRequiredView(source, R.id.ll_tissue, "method 'onClick'");
      view2131296982.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296862 = finder.findRequiredView(source, R.id.ll_house, "method 'onClick'");
      view2131296862.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296849 = finder.findRequiredView(source, R.id.ll_gift, "method 'onClick'");
      view2131296849.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296909 = finder.findRequiredView(source, R.id.ll_nursing, "method 'onClick'");
      view2131296909.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296787 = finder.findRequiredView(source, R.id.ll_bags, "method 'onClick'");
      view2131296787.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131297009 = finder.findRequiredView(source, R.id.ll_watches, "method 'onClick'");
      view2131297009.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296830 = finder.findRequiredView(source, R.id.ll_diamonds, "method 'onClick'");
      view2131296830.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296819 = finder.findRequiredView(source, R.id.ll_cooker, "method 'onClick'");
      view2131296819.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296899 = finder.findRequiredView(source, R.id.ll_musical, "method 'onClick'");
      view2131296899.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296831 = finder.findRequiredView(source, R.id.ll_digital, "method 'onClick'");
      view2131296831.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296815 = finder.findRequiredView(source, R.id.ll_computer, "method 'onClick'");
      view2131296815.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296805 = finder.findRequiredView(source, R.id.ll_car, "method 'onClick'");
      view2131296805.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296832 = finder.findRequiredView(source, R.id.ll_dog, "method 'onClick'");
      view2131296832.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296778 = finder.findRequiredView(source, R.id.ll_appliances, "method 'onClick'");
      view2131296778.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296870 = finder.findRequiredView(source, R.id.ll_jewelry, "method 'onClick'");
      view2131296870.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296794 = finder.findRequiredView(source, R.id.ll_books, "method 'onClick'");
      view2131296794.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296826 = finder.findRequiredView(source, R.id.ll_decoration, "method 'onClick'");
      view2131296826.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296793 = finder.findRequiredView(source, R.id.ll_benefit_street, "method 'onClick'");
      view2131296793.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296921 = finder.findRequiredView(source, R.id.ll_point_cost, "method 'onClick'");
      view2131296921.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296993 = finder.findRequiredView(source, R.id.ll_usa, "method 'onClick'");
      view2131296993.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Adding a tile to the activity's @OnClick list needs a matching field, a lookup like this
      // one, and a clear in unbind.
      view2131296932 = finder.findRequiredView(source, R.id.ll_pt, "method 'onClick'");
      view2131296932.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * After this runs, the activity's grid fields are null, and code that runs later must not
     * touch them.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rv_grid = null;
      target.rv_grid_category = null;

      // Removing each listener drops the view's reference back to the activity before the field
      // itself is cleared.
      view2131296845.setOnClickListener(null);
      view2131296845 = null;
      view2131296792.setOnClickListener(null);
      view2131296792 = null;
      view2131296962.setOnClickListener(null);
      view2131296962 = null;
      view2131296850.setOnClickListener(null);
      view2131296850 = null;
      view2131296818.setOnClickListener(null);
      view2131296818 = null;
      view2131296906.setOnClickListener(null);
      view2131296906 = null;
      view2131296846.setOnClickListener(null);
      view2131296846 = null;
      view2131296920.setOnClickListener(null);
      view2131296920 = null;
      view2131296943.setOnClickListener(null);
      view2131296943 = null;
      view2131296811.setOnClickListener(null);
      view2131296811 = null;
      view2131296785.setOnClickListener(null);
      view2131296785 = null;
      view2131296835.setOnClickListener(null);
      view2131296835 = null;
      view2131296936.setOnClickListener(null);
      view2131296936 = null;
      view2131296982.setOnClickListener(null);
      view2131296982 = null;
      view2131296862.setOnClickListener(null);
      view2131296862 = null;
      view2131296849.setOnClickListener(null);
      view2131296849 = null;
      view2131296909.setOnClickListener(null);
      view2131296909 = null;
      view2131296787.setOnClickListener(null);
      view2131296787 = null;
      view2131297009.setOnClickListener(null);
      view2131297009 = null;
      view2131296830.setOnClickListener(null);
      view2131296830 = null;
      view2131296819.setOnClickListener(null);
      view2131296819 = null;
      view2131296899.setOnClickListener(null);
      view2131296899 = null;
      view2131296831.setOnClickListener(null);
      view2131296831 = null;
      view2131296815.setOnClickListener(null);
      view2131296815 = null;
      view2131296805.setOnClickListener(null);
      view2131296805 = null;
      view2131296832.setOnClickListener(null);
      view2131296832 = null;
      view2131296778.setOnClickListener(null);
      view2131296778 = null;
      view2131296870.setOnClickListener(null);
      view2131296870 = null;
      view2131296794.setOnClickListener(null);
      view2131296794 = null;
      view2131296826.setOnClickListener(null);
      view2131296826 = null;
      view2131296793.setOnClickListener(null);
      view2131296793 = null;
      view2131296921.setOnClickListener(null);
      view2131296921 = null;
      view2131296993.setOnClickListener(null);
      view2131296993 = null;
      view2131296932.setOnClickListener(null);
      view2131296932 = null;

      // Cleared last so that the check at the top catches a repeated call.
      this.target = null;
    }
  }
}
