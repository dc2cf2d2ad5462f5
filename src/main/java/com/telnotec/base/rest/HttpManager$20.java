/*
 * Image callback that puts a loaded bitmap into one ImageView. Failures are only logged, and only
 * when the manager's debug flag is set.
 */
package com.telnotec.base.rest;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class HttpManager$20 implements ImageLoader.ImageListener {
    ImageView imageView;
    HttpManager manager;
    String tag;

    HttpManager$20() {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (this.manager.debug) {
            Log.e(HttpManager.TAG, "getImage", error);
        }
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        // The view's tag must still match the one captured for this load, so a view re-tagged for
        // a newer image is not overwritten by this older one.
        if (this.imageView.getTag().equals(this.tag)) {
            Bitmap bitmap = response.getBitmap();
            if (bitmap != null) {
                this.imageView.setImageBitmap(bitmap);
            }
        }
    }
}
