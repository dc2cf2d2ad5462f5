/*
 * Holds the debug switch that the request callbacks check before calling the two logging helpers,
 * and the format choice used when saving images.
 */
package com.telnotec.base.rest;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyError;

public class HttpManager {

    static final String TAG = HttpManager.class.getSimpleName();

    boolean debug;

    void logVolleyError(VolleyError e) {
        Log.e(TAG, "volleyError", e);
    }

    void logMessage(Object msg) {
        Log.e(TAG, msg.toString());
    }

    /**
     * Only an extension ending in ".png" gives PNG: "a.png" is PNG, while "png" without the dot,
     * null or an empty string give JPEG.
     */
    Bitmap.CompressFormat compressFormatFor(String extension) {
        if (TextUtils.isEmpty(extension)) {
            return Bitmap.CompressFormat.JPEG;
        } else if (extension.endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        } else {
            return Bitmap.CompressFormat.JPEG;
        }
    }

}
