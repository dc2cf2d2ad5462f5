/*
 * Cancels its downloader when a dialog button is pressed, without interrupting the running thread.
 */
package com.telnotec.base.rest;

import android.content.DialogInterface;

class FileDownloader$1 implements DialogInterface.OnClickListener {
    FileDownloader downloader;

    public void onClick(DialogInterface dialog, int which) {
        downloader.cancel(false);
    }
}
