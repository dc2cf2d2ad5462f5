package com.telnotec.base.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * A class container for support methods for use with views.
 * 
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Get the screen width */
    @SuppressWarnings("deprecation")
    public static int getScreenWidth(final Context context) {
        final WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        final int width;
        // Display.getSize exists only from API 13, so older devices use getWidth instead.
        if (Utils.getSdkVersion() < android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
        	
            width = wm.getDefaultDisplay().getWidth();// before API 13
        } else {
            final Point point = new Point();
            wm.getDefaultDisplay().getSize(point);// API 13+
            width = point.x;
        }
        return width;
    }

    /** Inflates the layout without attaching it to a parent. */
    public static View inflateLayout(final Context context,
            final int layoutResId) {
        // A null parent means the root layout params from the XML are not applied.
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }

    /** 如何设置背景颜色 */
    public static void tintBackground(final View view, final int color) {
        final Drawable d = view.getBackground();
        // MULTIPLY tints the existing background by the color; the view must already have a
        // background, since it is used directly.
        d.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}
