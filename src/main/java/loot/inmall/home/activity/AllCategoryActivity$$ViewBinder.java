/*
 * Wires the category screen's views for Butter Knife. bind creates an InnerUnbinder whose
 * constructor finds two RecyclerViews and stores them straight into the activity's fields. It then
 * finds each tappable layout and gives it a debouncing click listener that forwards the tapped
 * view to the activity's onClick. The unbinder keeps every tappable view in its own field so that
 * unbind can later detach the listeners, null the activity's RecyclerView fields and drop its own
 * references. Binding has to happen before the activity reads those fields, and unbind may run
 * only once, because a second call throws.
 */
package loot.inmall.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import loot.inmall.R;

/**
 * Entry point for Butter Knife's ViewBinder contract for AllCategoryActivity and its subclasses,
 * so a subclass inherits the same lookups and click wiring.
 */
public class AllCategoryActivity$$ViewBinder<T extends AllCategoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups and listener setup run inside the InnerUnbinder constructor, so by the time bind
    // returns the activity's fields are filled. The returned object is the only handle that can
    // undo the binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus one reference per clickable view. The views are kept here, not
   * on the activity, because the activity declares no fields for them and unbind still needs them
   * to remove their listeners.
   */
  protected static class InnerUnbinder<T extends AllCategoryActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes. unbind reads it as the "still bound" flag,
     * so it must not be cleared anywhere else.
     */
    protected T target;

    private View llShoesView;

    private View llFoodView;

    private View llDigitalView;

    private View llContributeRankView;

    private View llDogView;

    private View llGlobalView;

    private View llBabyView;

    private View llAppliancesView;

    private View llDiamondsView;

    private View llClothView;

    private View llUsaView;

    private View llRunView;

    private View llNursingView;

    private View llBooksView;

    private View llGiftView;

    private View llFreshView;

    private View llCarView;

    private View llPhoneView;

    private View llBenefitStreetView;

    private View llNewProductView;

    private View llWatchesView;

    private View llHouseView;

    private View llDecorationView;

    private View llBagsView;

    private View llQuiltView;

    private View llDrinksView;

    private View llBeautyView;

    private View llPointCostView;

    private View llPtView;

    private View llComputerView;

    private View llCookerView;

    private View llMusicalView;

    private View llTissueView;

    private View llJewelryView;

    /**
     * Runs every lookup against source, which is the activity's own view hierarchy when bound to
     * an activity. If any required id is missing from the layout, findRequiredView throws, binding
     * stops at that point, and the later views get no listener.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The field can be assigned directly because rv_grid is package-private in the same package.
      // findRequiredViewAsType also checks that the view is a RecyclerView, and the quoted label
      // only shapes the error message when the lookup or cast fails.
      target.rv_grid = finder.findRequiredViewAsType(source, R.id.rv_grid, "field 'rv_grid'", RecyclerView.class);
      target.rv_grid_category = finder.findRequiredViewAsType(source, R.id.rv_grid_category, "field 'rv_grid_category'", RecyclerView.class);
      // The "method 'onClick'" text never reaches the click path. It only names the binding in the
      // exception thrown when ll_food is missing.
      llFoodView = finder.findRequiredView(source, R.id.ll_food, "method 'onClick'");
      // Butter Knife's DebouncingOnClickListener drops a repeated click that arrives before the
      // previous one has been handled. doClick forwards the raw view, so
      // AllCategoryActivity.onClick must tell the tiles apart by view id.
      llFoodView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llBeautyView = finder.findRequiredView(source, R.id.ll_beauty, "method 'onClick'");
      llBeautyView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_shoes goes through the same shared onClick as the list tiles. Which screen it opens is
      // decided entirely by the activity's switch, not here.
      llShoesView = finder.findRequiredView(source, R.id.ll_shoes, "method 'onClick'");
      llShoesView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llGlobalView = finder.findRequiredView(source, R.id.ll_global, "method 'onClick'");
      llGlobalView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llContributeRankView = finder.findRequiredView(source, R.id.ll_contribute_rank, "method 'onClick'");
      llContributeRankView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llNewProductView = finder.findRequiredView(source, R.id.ll_new_product, "method 'onClick'");
      llNewProductView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llFreshView = finder.findRequiredView(source, R.id.ll_fresh, "method 'onClick'");
      llFreshView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llPhoneView = finder.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
      llPhoneView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llRunView = finder.findRequiredView(source, R.id.ll_run, "method 'onClick'");
      llRunView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llClothView = finder.findRequiredView(source, R.id.ll_cloth, "method 'onClick'");
      llClothView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llBabyView = finder.findRequiredView(source, R.id.ll_baby, "method 'onClick'");
      llBabyView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llDrinksView = finder.findRequiredView(source, R.id.ll_drinks, "method 'onClick'");
      llDrinksView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llQuiltView = finder.findRequiredView(source, R.id.ll_quilt, "method 'onClick'");
      llQuiltView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llTissueView = finder.findRequiredView(source, R.id.ll_tissue, "method 'onClick'");
      llTissueView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llHouseView = finder.findRequiredView(source, R.id.ll_house, "method 'onClick'");
      llHouseView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llGiftView = finder.findRequiredView(source, R.id.ll_gift, "method 'onClick'");
      llGiftView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llNursingView = finder.findRequiredView(source, R.id.ll_nursing, "method 'onClick'");
      llNursingView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llBagsView = finder.findRequiredView(source, R.id.ll_bags, "method 'onClick'");
      llBagsView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llWatchesView = finder.findRequiredView(source, R.id.ll_watches, "method 'onClick'");
      llWatchesView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llDiamondsView = finder.findRequiredView(source, R.id.ll_diamonds, "method 'onClick'");
      llDiamondsView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llCookerView = finder.findRequiredView(source, R.id.ll_cooker, "method 'onClick'");
      llCookerView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llMusicalView = finder.findRequiredView(source, R.id.ll_musical, "method 'onClick'");
      llMusicalView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llDigitalView = finder.findRequiredView(source, R.id.ll_digital, "method 'onClick'");
      llDigitalView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llComputerView = finder.findRequiredView(source, R.id.ll_computer, "method 'onClick'");
      llComputerView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llCarView = finder.findRequiredView(source, R.id.ll_car, "method 'onClick'");
      llCarView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llDogView = finder.findRequiredView(source, R.id.ll_dog, "method 'onClick'");
      llDogView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llAppliancesView = finder.findRequiredView(source, R.id.ll_appliances, "method 'onClick'");
      llAppliancesView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llJewelryView = finder.findRequiredView(source, R.id.ll_jewelry, "method 'onClick'");
      llJewelryView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llBooksView = finder.findRequiredView(source, R.id.ll_books, "method 'onClick'");
      llBooksView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llDecorationView = finder.findRequiredView(source, R.id.ll_decoration, "method 'onClick'");
      llDecorationView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_benefit_street uses the same forwarding. The activity's switch sends this id to a web
      // page instead of a product list.
      llBenefitStreetView = finder.findRequiredView(source, R.id.ll_benefit_street, "method 'onClick'");
      llBenefitStreetView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llPointCostView = finder.findRequiredView(source, R.id.ll_point_cost, "method 'onClick'");
      llPointCostView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      llUsaView = finder.findRequiredView(source, R.id.ll_usa, "method 'onClick'");
      llUsaView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Last lookup in the constructor. A new clickable id needs a field, a lookup plus listener
      // here, a matching release in unbind, and the id added to the activity's @OnClick list.
      llPtView = finder.findRequiredView(source, R.id.ll_pt, "method 'onClick'");
      llPtView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Reverses the constructor. It clears the injected RecyclerViews, detaches and forgets every
     * click view, and finally marks the binder as unbound.
     */
    @Override
    public void unbind() {
      // Copies the field into a local so the check and the clearing below both work on the same
      // reference.
      T target = this.target;
      // Throwing before any clearing means a second unbind changes nothing rather than hitting
      // half-nulled fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity's view fields stops the activity holding views after unbind. Code
      // that reads rv_grid after this point will see null.
      target.rv_grid = null;
      target.rv_grid_category = null;

      // Each listener is an anonymous class that captures the activity, so it is removed before
      // the view reference is dropped. Otherwise the views would keep the activity reachable.
      llFoodView.setOnClickListener(null);
      llFoodView = null;
      llBeautyView.setOnClickListener(null);
      llBeautyView = null;
      llShoesView.setOnClickListener(null);
      llShoesView = null;
      llGlobalView.setOnClickListener(null);
      llGlobalView = null;
      llContributeRankView.setOnClickListener(null);
      llContributeRankView = null;
      llNewProductView.setOnClickListener(null);
      llNewProductView = null;
      llFreshView.setOnClickListener(null);
      llFreshView = null;
      llPhoneView.setOnClickListener(null);
      llPhoneView = null;
      llRunView.setOnClickListener(null);
      llRunView = null;
      llClothView.setOnClickListener(null);
      llClothView = null;
      llBabyView.setOnClickListener(null);
      llBabyView = null;
      llDrinksView.setOnClickListener(null);
      llDrinksView = null;
      llQuiltView.setOnClickListener(null);
      llQuiltView = null;
      llTissueView.setOnClickListener(null);
      llTissueView = null;
      llHouseView.setOnClickListener(null);
      llHouseView = null;
      llGiftView.setOnClickListener(null);
      llGiftView = null;
      llNursingView.setOnClickListener(null);
      llNursingView = null;
      llBagsView.setOnClickListener(null);
      llBagsView = null;
      llWatchesView.setOnClickListener(null);
      llWatchesView = null;
      llDiamondsView.setOnClickListener(null);
      llDiamondsView = null;
      llCookerView.setOnClickListener(null);
      llCookerView = null;
      llMusicalView.setOnClickListener(null);
      llMusicalView = null;
      llDigitalView.setOnClickListener(null);
      llDigitalView = null;
      llComputerView.setOnClickListener(null);
      llComputerView = null;
      llCarView.setOnClickListener(null);
      llCarView = null;
      llDogView.setOnClickListener(null);
      llDogView = null;
      llAppliancesView.setOnClickListener(null);
      llAppliancesView = null;
      llJewelryView.setOnClickListener(null);
      llJewelryView = null;
      llBooksView.setOnClickListener(null);
      llBooksView = null;
      llDecorationView.setOnClickListener(null);
      llDecorationView = null;
      llBenefitStreetView.setOnClickListener(null);
      llBenefitStreetView = null;
      llPointCostView.setOnClickListener(null);
      llPointCostView = null;
      llUsaView.setOnClickListener(null);
      llUsaView = null;
      // Last of the 34 releases. Every field assigned in the constructor must be cleared here, or
      // its view and listener stay referenced.
      llPtView.setOnClickListener(null);
      llPtView = null;

      // Clearing target last is what makes a later unbind call fail the check above.
      this.target = null;
    }
  }
}
