/*
 * Volley success callback for string requests: logs the body when the manager's debug flag is set,
 * then hands the raw text to the listener.
 */
package com.telnotec.base.rest;

import com.android.volley.Response;

class HttpManager$4 implements Response.Listener<String> {
    HttpManager$StringRestResultListener listener;
    HttpManager manager;

    HttpManager$4() {
    }

    @Override
    public void onResponse(String response) {
        if (this.manager.debug) {
            this.manager.logMessage(response);
        }
        this.listener.onSuccess(response);
    }
}
