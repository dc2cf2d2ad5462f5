/*
 * Processes one ImageSetInfo per run. It removes the head of the manager's infoQueue under the
 * queue lock, then loads the bitmap outside the lock from the cache or the BitmapGetListener. Next
 * it rechecks the queue, posts an ApplyBitmapRunnable to the main handler, and calls
 * scheduleRunnable to repost the manager's runnable for the next item. An empty queue ends the run
 * without rescheduling.
 */
package com.telnotec.base.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.telnotec.base.utils.ImageSetManager.ImageSetInfo;
import com.telnotec.base.utils.ImageSetManager.ImageSetInfo.ImageSetListener;

/**
 * A worker that pops items off the queue and loads them. The worker will exit
 * once all loading of images has completed.
 * 
 */
class QueueWorker implements Runnable {
    ImageSetManager manager;

    @Override
    public void run() {
        final ImageSetInfo imageSetInfo;
        synchronized (manager.infoQueue) {
            if (manager.infoQueue.size() == 0) {
                return;
            }
            imageSetInfo = (ImageSetInfo) manager.infoQueue.remove(0);
        }
        String cacheKey = manager.getCacheKey(imageSetInfo);
        final ImageView imageView = imageSetInfo.getImageView();
        // Loading happens outside the lock so that callers adding to infoQueue are not blocked
        // during slow bitmap work.
        Bitmap result = manager.loadBitmap(imageSetInfo);
        final ImageSetListener listener = imageSetInfo.getListener();

        synchronized (manager.infoQueue) {
            // If a newer request for the same image view arrived during the load, this result is
            // dropped, and rescheduling is also skipped on this path.
            if (manager.infoQueue.contains(imageSetInfo)) {
                return;
            }
        }
        manager.mainHandler.post(new ApplyBitmapRunnable(this, imageSetInfo,
                imageView, result, cacheKey, listener));

        manager.scheduleRunnable();
    }

}
