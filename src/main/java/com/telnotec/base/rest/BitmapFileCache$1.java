/*
 * Deletes every file in its files array each time it is run.
 */
package com.telnotec.base.rest;

import java.io.File;

class BitmapFileCache$1 implements Runnable {
    File[] files;

    @Override
    public void run() {
        for (File file : files) {
            file.delete();
        }
    }
}
