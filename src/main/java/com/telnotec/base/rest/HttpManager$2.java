/*
 * Volley success callback for header-only requests: logs the header map when debug is on, then
 * hands that same map to the listener.
 */
package com.telnotec.base.rest;

import com.android.volley.Response;

import java.util.Map;

class HttpManager$2 implements Response.Listener<Map> {
    HttpManager$HeaderRestResultListener listener;
    HttpManager manager;

    HttpManager$2() {
    }

    @Override
    public void onResponse(Map map) {
        if (this.manager.debug) {
            this.manager.logMessage(map);
        }
        this.listener.onSuccess(map);
    }
}
