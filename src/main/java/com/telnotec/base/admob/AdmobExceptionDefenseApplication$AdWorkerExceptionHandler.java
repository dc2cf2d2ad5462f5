/*
 * Acts as the process default uncaught exception handler: exceptions from threads whose names
 * start with AdWorker are logged and dropped, while all others go to the handler that was the
 * default before this one.
 */
package com.telnotec.base.admob;

import android.util.Log;

class AdmobExceptionDefenseApplication$AdWorkerExceptionHandler implements Thread.UncaughtExceptionHandler {
    public void uncaughtException(Thread thread, Throwable ex) {
        if (thread.getName().startsWith("AdWorker")) {
            Log.w("ADMOB", "AdWorker thread thrown an exception.", ex);
        }
        else {
            // With no prior handler, the original exception is wrapped as the cause of a new
            // RuntimeException.
            if (defaultHandler == null) {
                throw new RuntimeException("No default uncaught exception handler.", ex);
            }

            defaultHandler.uncaughtException(thread, ex);
        }
    }

    final AdmobExceptionDefenseApplication application;
    final Thread.UncaughtExceptionHandler defaultHandler;

    AdmobExceptionDefenseApplication$AdWorkerExceptionHandler(AdmobExceptionDefenseApplication exceptionDefenseApplication, Thread.UncaughtExceptionHandler handler) {
        application = exceptionDefenseApplication;
        defaultHandler = handler;
    }
}
