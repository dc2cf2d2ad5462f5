/*
 * Volley success callback for JSON array responses: logs the array when the manager's debug flag
 * is set, then hands the listener a JSONArray2 wrapper.
 */
package com.telnotec.base.rest;

import com.android.volley.Response;

import org.json.JSONArray;

class HttpManager$10 implements Response.Listener<JSONArray> {
    HttpManager$JSONArrayRestResultListener listener;
    HttpManager manager;

    HttpManager$10() {
    }

    @Override
    public void onResponse(JSONArray response) {
        if (this.manager.debug) {
            this.manager.logMessage(response);
        }
        this.listener.onSuccess(JSONArray2.wrap(response));
    }
}
