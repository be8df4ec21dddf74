// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView). The app only inflates it and loads an image
// into it as an ImageView; pinch-zoom is not reproduced.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
