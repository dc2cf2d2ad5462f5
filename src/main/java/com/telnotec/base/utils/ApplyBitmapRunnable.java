/*
 * Runs on the main thread after QueueWorker posts it to mainHandler, and applies one loaded bitmap
 * to its image view. It first checks the manager's queue to see whether the result is stale. If it
 * is current, it sets the bitmap, tags the view and notifies the listener.
 */
package com.telnotec.base.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.telnotec.base.R$string;
import com.telnotec.base.utils.ImageSetManager.ImageSetInfo;
import com.telnotec.base.utils.ImageSetManager.ImageSetInfo.ImageSetListener;

/**
 * A runnable to post a bitmap to an image view.
 * 
 */
class ApplyBitmapRunnable implements Runnable {
    final QueueWorker worker;
    final ImageSetInfo info;
    final ImageView imageView;
    final Bitmap bitmap;
    final String key;
    final ImageSetListener listener;

    ApplyBitmapRunnable(QueueWorker worker, ImageSetInfo info, ImageView imageView, Bitmap result, String cacheKey, ImageSetListener listener) {
        this.worker = worker;
        this.info = info;
        this.imageView = imageView;
        this.bitmap = result;
        this.key = cacheKey;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (worker.manager.infoQueue) {
            // ImageSetInfo equality compares only the image view, so any queued request for this
            // same view makes this bitmap stale, and it is skipped.
            if (worker.manager.infoQueue.contains(info)) {
                return;
            }
        }
        // Clears any background resource so that only the new bitmap shows.
        imageView.setBackgroundResource(0);
        imageView.setImageBitmap(bitmap);
        // Records the cache key (the url, or the timestamp when the url is empty) under tag_key on
        // the view.
        imageView.setTag(R$string.tag_key, key);
        if (listener != null) {
            listener.onImageSet();
        }
    }
}
