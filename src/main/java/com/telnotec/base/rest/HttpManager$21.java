package com.telnotec.base.rest;

import android.graphics.Bitmap;
import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class HttpManager$21 implements ImageLoader.ImageListener {

    HttpManager$ImageResultListener listener;

    HttpManager$21() {
    }

    /**
     * Unlike the other listeners, this one logs errors whether or not debug is on, then forwards
     * the message.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(HttpManager.TAG, "getImage", error);
        this.listener.onError(error.getMessage());
    }

    /**
     * A null bitmap in the final callback is reported through onError as "Null Bitmap", so
     * onSuccess never receives null. Volley's immediate cache-miss callback, with no bitmap yet, is
     * skipped.
     */
    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        Bitmap bitmap = response.getBitmap();
        if (bitmap != null) {
            this.listener.onSuccess(bitmap);
        } else if (!isImmediate) {
            this.listener.onError("Null Bitmap");
        }
    }
}
