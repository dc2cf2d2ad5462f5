/*
 * Downloads a URL into a named file under a folder on external storage, as an AsyncTask that takes
 * the URL and the file name. doInBackground streams the response in 4 KB chunks and publishes each
 * chunk's byte count, and onProgressUpdate adds those counts to a progress dialog whose maximum is
 * the content length. onPostExecute dismisses the dialog and reports a non-empty path to the
 * listener as success and anything else as failure. Optional headers are added to the request, and
 * cancelling deletes the partial file.
 */
package com.telnotec.base.rest;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.telnotec.base.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class FileDownloader extends AsyncTask<String, Integer, String> {

    private static final String tag = FileDownloader.class.getSimpleName();
    private boolean debug;
    private ProgressDialog progressDialog;
    private FileDownloader$OnFileDownloadListener listener;
    private int progress;
    private Activity activity;
    private String directoryName = "Downloads";
    /**
     * Map of header names to values; each key and each value is cast to String when added.
     */
    private Map headers;

    private FileDownloader() {
    }

    /**
     * value is a chunk's byte count, not a percentage: chunks of 4096 and then 1000 bytes move the
     * dialog to 5096.
     */
    private void updateProgress(int value) {
        if (progressDialog != null) {
            progress += value;
            progressDialog.setProgress(progress);
        }
    }

    /**
     * A creation failure is only logged, and the File is returned anyway.
     */
    private File getFileForName(String fileName) {
        File file = new File(getDownloadDir(), fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                Log.e(tag, "tempFileGeneration", e);
            }
        }
        return file;
    }

    private boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    private void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    private void deleteFile(String fileName) {
        File file = new File(fileName);
        file.delete();
    }

    /**
     * activity must be set whenever a dialog exists, because it is read here as soon as
     * progressDialog is non-null.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * mkdir creates only this one level under the storage root.
     */
    public File getDownloadDir() {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), directoryName);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * params[0] is the URL and params[1] the file name. An empty URL or name throws. Otherwise the
     * method returns the saved path, or null for missing storage, a status other than 200,
     * cancellation or any caught exception.
     */
    protected String downloadFile(String... params) {
        String path;
        HttpURLConnection connection = null;
        FileOutputStream fos = null;
        BufferedInputStream is = null;
        String url = params[0];
        String fileName = params[1];

        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("URL is not assigned");
        }

        if (TextUtils.isEmpty(fileName)) {
            throw new IllegalArgumentException("File Name is not assigned");
        }

        if (!isExternalStorageMounted()) {
            if (debug)
                Log.e(tag, "MM No SDCard");
            return null;
        }

        try {
            URL URLObject = new URL(url);
            connection = (HttpURLConnection) URLObject.openConnection();

            if (!Utils.isEmpty(headers)) {
                for (Object key : headers.keySet()) {
                    connection.addRequestProperty((String) key, (String) headers.get(key));
                }
            }

            connection.connect();

            int responseCode;
            // Only 200 counts as success; any other status, including 204, ends with null.
            if ((responseCode = connection.getResponseCode()) != HttpURLConnection.HTTP_OK) {
                if (debug)
                    Log.e(tag, "MM responseCode is not " + HttpURLConnection.HTTP_OK + ", " + responseCode);
                return null;
            }

            // getContentLength gives -1 when the server sends no length, and the dialog maximum
            // then becomes -1.
            int contentLength = connection.getContentLength();
            if (progressDialog != null) {
                progressDialog.setMax(contentLength);
            }

            // Checked again because storage can be unmounted while the request is in flight.
            if (!isExternalStorageMounted()) {
                if (debug)
                    Log.e(tag, "MM No SDCard");
                return null;
            }

            File file;
            fos = new FileOutputStream((file = getFileForName(fileName)));
            byte data[] = new byte[4096];
            int count;
            is = new BufferedInputStream(connection.getInputStream());
            // Each chunk is written before its count is published, and cancellation is checked
            // only between chunks.
            while ((count = is.read(data, 0, data.length)) != -1) {
                fos.write(data, 0, count);
                publishProgress(count);
                if (isCancelled()) {
                    deleteFile(file.getPath());
                    if (debug)
                        Log.e(tag, "MM canceled");
                    return null;
                }
            }

            path = file.getPath();

        } catch (Exception e) {
            Log.e(tag, "file downloading", e);
            return null;
        } finally {
            // All three closes share one try, so an exception from an earlier close keeps the
            // later ones from running.
            try {
                if (connection != null)
                    connection.disconnect();

                if (fos != null)
                    fos.close();

                if (is != null)
                    is.close();
            } catch (Exception ioe) {
                Log.e(tag, "streams close", ioe);
            }

        }

        return path;
    }

    /**
     * Runs on the UI thread. A null path and an empty path both count as failure, and with no
     * listener the only effect is dismissing the dialog.
     */
    protected void handleResult(String path) {
        super.onPostExecute(path);
        dismissProgressDialog();
        if (listener != null) {
            if (!TextUtils.isEmpty(path)) {
                listener.onSuccess(path);
            } else {
                listener.onFailure();
            }
        }
    }

    /**
     * Only the first value is used, because each publishProgress call passes a single chunk count.
     */
    protected void handleProgress(Integer... values) {
        super.onProgressUpdate(values);
        updateProgress(values[0]);
    }

    /**
     * Runs on a worker thread; the IllegalArgumentException for a missing URL or name is thrown
     * before the try, so it never reaches the listener.
     */
    @Override
    protected String doInBackground(String... params) {
        return downloadFile(params);
    }

    @Override
    protected void onPostExecute(String path) {
        handleResult(path);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        showProgressDialog();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        handleProgress(values);
    }
}
