/*
 * Product tab of a third-level category. Both factories build the same fragment from the category
 * id, passing 3 to withArgs.
 */
package loot.inmall.sort;

import loot.inmall.home.fragment.tab.ProductListTabFragment;

/** The products of one third-level category. */
public class SortThirdTabFragment extends ProductListTabFragment {

    /**
     * levelTwoId is ignored, so the result equals newInstance(id).
     */
    public static SortThirdTabFragment newInstance(String id, String levelTwoId) {
        return newInstance(id);
    }

    public static SortThirdTabFragment newInstance(String id) {
        return withArgs(new SortThirdTabFragment(), id, 3);
    }
}
