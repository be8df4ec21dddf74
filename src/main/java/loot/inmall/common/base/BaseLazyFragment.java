package loot.inmall.common.base;

/** A page whose data loads when it is shown: the subclass calls loadData from onResume and setUserVisibleHint. */
public abstract class BaseLazyFragment extends BaseFragment {

    public abstract void loadData();
}
