/*
 * Volley error callback for JSON array requests: logs the whole VolleyError when the manager's
 * debug flag is set, then reports only its message, which can be null.
 */
package com.telnotec.base.rest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HttpManager$11 implements Response.ErrorListener {
    HttpManager$JSONArrayRestResultListener listener;
    HttpManager manager;

    HttpManager$11() {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (this.manager.debug) {
            this.manager.logVolleyError(error);
        }
        this.listener.onError(error.getMessage());
    }
}
