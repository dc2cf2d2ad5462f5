/*
 * JSON object request, taking a method and a JSON body, whose optional extra headers are merged
 * over Volley's default headers.
 */
package com.telnotec.base.rest;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

class HttpManager$9 extends JsonObjectRequest {

    Map headers;

    HttpManager$9(int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    @Override
    public Map getHeaders() throws AuthFailureError {
        // A null headers field means no extras, so the defaults are returned unchanged.
        if (this.headers == null) {
            return super.getHeaders();
        }
        Map params = new HashMap();
        // Extras are added after the defaults, so they win on a shared key: defaults {A:1} plus
        // extras {A:2, B:3} give {A:2, B:3}.
        params.putAll(super.getHeaders());
        params.putAll(this.headers);
        return params;
    }
}
