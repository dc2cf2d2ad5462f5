package com.telnotec.base.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.telnotec.base.rest.BitmapFileCache;

import java.util.LinkedList;

/**
 * An object that encapsulates functionality to set bitmap in an image view. The
 * purpose of this class is to obtain the bitmap in a background thread and then
 * post it on the main thread. This can help eliminate sluggishness caused by
 * bitmap retrieval and manipulation.
 * 
 */
public final class ImageSetManager {

    private Handler handler;// 封装了异步消息的处理机制，用Handler来发送成处理消息
    private Runnable imageSetRunnable;
    private BitmapFileCache bitmapCache;// 进行图片的缓存处理
    /**
     * Holds pending requests; access is guarded by synchronizing on the list itself in QueueWorker
     * and ApplyBitmapRunnable.
     */
    LinkedList infoQueue;
    private boolean useCache;
    Handler mainHandler;
    private BitmapGetListener bitmapListener;

    /**
     * The key is the URL, or the timestamp as text when the URL is null or empty, e.g. timestamp
     * 1500 gives "1500".
     */
    final String getCacheKey(ImageSetInfo imageSetInfo) {
        String url = imageSetInfo.getUrl();
        if (TextUtils.isEmpty(url)) {
            url = imageSetInfo.getTimestamp() + "";
        }
        return url;
    }

    /**
     * Removing before posting keeps at most one pending run of the runnable on the handler queue.
     */
    final void scheduleRunnable() {
        handler.removeCallbacks(imageSetRunnable);
        handler.post(imageSetRunnable);
    }

    /**
     * The order is cache lookup, then listener, then cache store. Returns null when there is no
     * listener or it yields nothing; null bitmaps are never cached.
     */
    final Bitmap loadBitmap(ImageSetInfo imageSetInfo) {
        Bitmap result = null;

        String cacheKey = getCacheKey(imageSetInfo);
        if (useCache) {
            if (!TextUtils.isEmpty(cacheKey)) {
                result = bitmapCache.getBitmap(cacheKey);
            }
            if (result != null) {
                return result;
            }
        }
        if (bitmapListener == null) {
            return result;
        }
        result = bitmapListener.getBitmap(imageSetInfo);
        if (useCache && !TextUtils.isEmpty(cacheKey) && (result != null)) {
            bitmapCache.putBitmap(cacheKey, result);
        }
        return result;
    }

    @Override
    public String toString() {
        return "ImageSetManager{" + "mImageSetInfoQueue=" + infoQueue
                + ", mBitmapListener=" + bitmapListener + ", mBitmapCache="
                + bitmapCache + ", mMainHandler=" + mainHandler + ", mHandler="
                + handler + ", mUseCache=" + useCache
                + ", mImageSetRunnable=" + imageSetRunnable + '}';
    }

    /**
     * An interface that provides a way to get bitmap asynchronously.
     * 
     */
    public interface BitmapGetListener {

        Bitmap getBitmap(ImageSetInfo imageSetInfo);
    }

    /**
     * An object that contains all the information necessary for setting a image.
     * 
     */
    public static class ImageSetInfo {
        private long timestamp;

        private String url;

        private ImageView imageView;

        private ImageSetListener listener;

        public ImageSetListener getListener() {
            return listener;
        }

        public ImageView getImageView() {
            return imageView;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Two infos are equal when they share an image view, and url and timestamp are ignored, so
         * a newer request for the same view matches an older one.
         */
        @Override
        public boolean equals(Object obj) {
            boolean result = false;
            if (obj instanceof ImageSetInfo) {
                ImageSetInfo imageSetInfo = (ImageSetInfo) obj;
                if (imageView.equals(imageSetInfo.imageView))
                    result = true;
            }
            return result;
        }

        @Override
        public int hashCode() {
            return imageView.hashCode() * 31 + 17;
        }

        public interface ImageSetListener {

            void onImageSet();
        }
    }

}
