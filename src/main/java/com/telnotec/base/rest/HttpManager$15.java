/*
 * Volley error callback for JSON object requests: logs the whole VolleyError when the manager's
 * debug flag is set, then reports only its message, which can be null.
 */
package com.telnotec.base.rest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HttpManager$15 implements Response.ErrorListener {
    HttpManager$JSONObjectRestResultListener listener;
    HttpManager manager;

    HttpManager$15() {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (this.manager.debug) {
            this.manager.logVolleyError(error);
        }
        this.listener.onError(error.getMessage());
    }
}
