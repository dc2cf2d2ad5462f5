/*
 * Volley image cache that keeps bitmaps as JPEG files in the given directory, named after the URL.
 * Both getBitmap and putBitmap turn the URL into a file name with toFileName and resolve it with
 * getCacheFile, and both do nothing when external storage is not mounted. Reads retry with ever
 * stronger downsampling until the decode fits in memory.
 */
package com.telnotec.base.rest;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.android.volley.toolbox.ImageLoader.ImageCache;
import com.telnotec.base.utils.FileUtils;
import com.telnotec.base.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapFileCache implements ImageCache {
    private static final String tag = BitmapFileCache.class.getSimpleName();
    private File cacheDir;

    public BitmapFileCache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * sampleSize is an exponent: values 0 to 4 give inSampleSize 1, 2, 4, 8 and 16, so each step
     * cuts the pixel count to a quarter. Returns null when decoding runs out of memory.
     */
    private Bitmap decodeSampled(File file, int sampleSize) {
        Bitmap returnBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = (int)Math.pow(2, sampleSize);

        try {
            returnBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (OutOfMemoryError e) {
            Log.e(tag, "OutOfMemoryError with sampleSize " + sampleSize);
        }
        return returnBitmap;
    }

    private String toFileName(String url) {
        return FileUtils.removeIllegalChars(Utils.stripScheme(url));
    }

    /**
     * Returns null when external storage is not mounted, which getBitmap treats as a miss and
     * putBitmap as a skipped write.
     */
    private File getCacheFile(String url) {
        if (!FileUtils.isExternalStorageMounted()) {
            return null;
        }

        return new File(cacheDir, url);
    }

    @Override
    public Bitmap getBitmap(String url) {
        Bitmap b = null;
        File bitmapFile = getCacheFile(toFileName(url));
        if (bitmapFile != null && bitmapFile.exists()) {
            // retry with coarser sampling while decoding runs out of memory
            int sampleSize = 0;
            // There are at most five attempts, with exponents 0 to 4; if the sixteen-fold
            // downsample still fails, null is returned as a miss.
            while (sampleSize < 5 && b == null) {
                b = decodeSampled(bitmapFile, sampleSize);
                sampleSize++;
            }
        }
        return b;
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        File fileToCache = getCacheFile(toFileName(url));
        if (fileToCache != null) {
            FileOutputStream fos = null;
            try
            {
                fos = new FileOutputStream(fileToCache);
                // Saved as JPEG at quality 90 whatever the source format, so any transparency is
                // lost.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            }
            catch (Exception e)
            {
                Log.e(tag, "putBitmap", e);
            }
            finally{
                if(fos != null){
                    try {
                        fos.close();
                    } catch (Exception e) {
                        Log.e(tag, "closing fos", e);
                    }
                }
            }
        }

    }
}
