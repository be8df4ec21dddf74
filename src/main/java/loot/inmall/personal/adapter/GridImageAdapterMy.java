package loot.inmall.personal.adapter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import loot.inmall.personal.bean.LocalMediaMy;

/** The picture grid that also shows pictures already on the server (LocalMediaMy, a relative path on the image host). */
public class GridImageAdapterMy extends GridImageAdapter {
    private static final String IMG_HOST = "https://images.example";

    public GridImageAdapterMy(Context context, onAddPicClickListener addPicClickListener, boolean flag) {
        super(context, addPicClickListener, flag);
    }

    @Override
    protected String url(LocalMedia media) {
        return media instanceof LocalMediaMy ? IMG_HOST + media.getPath() : super.url(media);
    }
}
