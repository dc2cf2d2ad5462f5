package com.telnotec.base.view;

import android.content.Context;
import android.widget.ImageView;

public class ZoomImageView extends ImageView
{
    public ZoomImageView(Context context)
    {
        super(context);
    }

    /**
     * Unzoomed while the image matrix leaves the image as it is.
     */
    public boolean isUnzoomed()
    {
        return getImageMatrix().isIdentity();
    }
}
