/*
 * Installs the AdWorker exception filter as the process-wide default handler when the application
 * is created.
 */
package com.telnotec.base.admob;

import android.app.Application;

public class AdmobExceptionDefenseApplication extends Application {

    private void installExceptionHandler() {
        // Read before replacing, so the filter can hand exceptions from other threads to the
        // previous handler.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new AdmobExceptionDefenseApplication$AdWorkerExceptionHandler(this, defaultHandler));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        installExceptionHandler();
    }
}
