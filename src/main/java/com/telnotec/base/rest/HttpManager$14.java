/*
 * Volley success callback for JSON object responses: logs the object when the manager's debug flag
 * is set, then hands the listener a JSONObject2 wrapper.
 */
package com.telnotec.base.rest;

import com.android.volley.Response;

import org.json.JSONObject;

class HttpManager$14 implements Response.Listener<JSONObject> {
    HttpManager$JSONObjectRestResultListener listener;
    HttpManager manager;

    HttpManager$14() {
    }

    @Override
    public void onResponse(JSONObject response) {
        if (this.manager.debug) {
            this.manager.logMessage(response);
        }
        this.listener.onSuccess(JSONObject2.wrap(response));
    }
}
