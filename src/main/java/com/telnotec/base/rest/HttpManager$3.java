/*
 * Volley error callback for header-only requests: logs the whole VolleyError when debug is on,
 * then reports only its message, which can be null.
 */
package com.telnotec.base.rest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HttpManager$3 implements Response.ErrorListener {
    HttpManager$HeaderRestResultListener listener;
    HttpManager manager;

    HttpManager$3() {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (this.manager.debug) {
            this.manager.logVolleyError(error);
        }
        this.listener.onError(error.getMessage());
    }
}
