/*
 * Image callback that writes the loaded bitmap to the file fileName inside dir, in the format the
 * manager picks from the extension. Network errors and write failures are logged and otherwise
 * dropped, so no caller learns the outcome.
 */
package com.telnotec.base.rest;

import android.graphics.Bitmap;
import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;

class HttpManager$22 implements ImageLoader.ImageListener {
    File dir;
    String extension;
    String fileName;
    HttpManager manager;

    HttpManager$22() {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(HttpManager.TAG, "save image network error", error);
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        // The immediate call Volley makes when the request starts writes the file only when it
        // carries a cached bitmap; otherwise the later callback does.
        if (!isImmediate || response.getBitmap() != null) {
            Bitmap bitmap = response.getBitmap();
            try {
                // Only a final callback can get here without a bitmap, so a load that ended empty
                // logs and writes nothing.
                if (bitmap == null) {
                    Log.e(HttpManager.TAG, "saveImage, bitmap is null");
                    return;
                }
                File outputFile = new File(this.dir, this.fileName);
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                }
                // Opening the stream truncates an existing file, so a previous image with the same
                // name is replaced.
                FileOutputStream outputStream = new FileOutputStream(outputFile);
                // Quality 100 is the highest setting; PNG, being lossless, ignores it.
                bitmap.compress(this.manager.compressFormatFor(this.extension), 100, outputStream);
                outputStream.close();
            } catch (Exception e) {
                Log.e(HttpManager.TAG, "saveImage save failed", e);
            }
        }
    }
}
