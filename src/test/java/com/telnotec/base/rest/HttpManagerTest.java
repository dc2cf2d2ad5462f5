/*
 * Robolectric tests that drive HttpManager's listeners through a real ImageLoader. The request
 * queue never sends a request, so the only bitmap a listener can receive is one that cached has
 * already put into the shared file cache. Each listener's fields are set directly before it is
 * handed to the loader.
 */
package com.telnotec.base.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NoCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The image and header listeners, fed by Volley's ImageLoader over a BitmapFileCache. */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    /**
     * The same directory backs the loader's cache and the one that cached writes to, so an image
     * put there is found by the loader.
     */
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();
    /** Never started, so a cache miss only gets Volley's immediate callback. */
    private final ImageLoader loader = new ImageLoader(new RequestQueue(new NoCache(), request -> null),
            new BitmapFileCache(dir));

    @Test
    public void anImageListenerHearsOnlyOfARealResult() {
        // The file cache only reads and writes while storage reads as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        List<Object> heard = new ArrayList<>();
        HttpManager$21 listener = new HttpManager$21();
        listener.listener = new HttpManager$ImageResultListener() {
            public void onSuccess(Bitmap bitmap) { heard.add(bitmap); }
            public void onError(String msg) { heard.add(msg); }
        };
        // On a miss, Volley calls back at once with a null bitmap; the listener must ignore it, so
        // nothing is heard.
        loader.get("http://host/a.png", listener);
        assertTrue(heard.isEmpty());

        cached("http://host/a.png");
        // With the image now cached, the loader answers at once with it, and the listener reports
        // one success.
        loader.get("http://host/a.png", listener);
        assertEquals(1, heard.size());
        assertTrue(heard.get(0) instanceof Bitmap);
    }

    @Test
    public void savingAnImageAlreadyCachedWritesItsFile() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        cached("http://host/b.png");
        HttpManager$22 listener = new HttpManager$22();
        // The save listener's manager, target directory, file name and extension are set by hand.
        listener.manager = new HttpManager();
        listener.dir = dir;
        listener.fileName = "saved.png";
        listener.extension = ".png";
        loader.get("http://host/b.png", listener);
        // A cache hit writes the bitmap to dir/saved.png.
        assertTrue(new File(dir, "saved.png").length() > 0);

        listener.fileName = "missed.png";
        // A miss delivers only the null bitmap, so no file appears under the new name.
        loader.get("http://host/c.png", listener);
        assertFalse(new File(dir, "missed.png").exists());
    }

    @Test
    public void aHeaderRequestDeliversTheHeaders() {
        List<Map> delivered = new ArrayList<>();
        Map<String, String> headers = Collections.singletonMap("ETag", "1");
        // deliverResponse is called directly, without any network, and its map reaches the
        // listener unchanged.
        new HttpManager$HeaderRequest(delivered::add).deliverResponse(headers);
        assertEquals(Collections.singletonList(headers), delivered);
    }

    /** Puts an image under the key ImageLoader.get looks up for the url. */
    private void cached(String url) {
        // ImageLoader.get(url, listener) uses no size limit and CENTER_INSIDE, so the key is
        // "#W0#H0#S", then the scale type's ordinal, then the url.
        new BitmapFileCache(dir).putBitmap("#W0#H0#S" + ImageView.ScaleType.CENTER_INSIDE.ordinal() + url,
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
    }
}
