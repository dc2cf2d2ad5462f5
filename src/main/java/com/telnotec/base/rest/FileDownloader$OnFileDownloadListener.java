/*
 * Reports a download's outcome: either the saved file's path or a failure.
 */
package com.telnotec.base.rest;

public interface FileDownloader$OnFileDownloadListener {
    public void onFailure();

    public void onSuccess(String path);
}
