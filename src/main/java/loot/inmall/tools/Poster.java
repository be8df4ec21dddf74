package loot.inmall.tools;

import loot.inmall.common.base.BaseAppCompatActivity;

/** A form POST to the shop server, made like a {@link Geter}; its flags show the loading dialog and toast the success and error messages. */
public abstract class Poster extends Geter {

    public Poster(BaseAppCompatActivity activity) {
        this(activity, true, false, true);
    }

    public Poster(BaseAppCompatActivity activity, boolean showLoading, boolean toastSuccess) {
        this(activity, showLoading, toastSuccess, true);
    }

    public Poster(BaseAppCompatActivity activity, boolean showLoading, boolean toastSuccess, boolean toastError) {
        super(activity, true, showLoading, toastSuccess, toastError);
    }
}
