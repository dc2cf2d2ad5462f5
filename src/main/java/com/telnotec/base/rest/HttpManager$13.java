/*
 * String request, taking a method, whose optional extra headers are merged over Volley's default
 * headers; the response arrives as text.
 */
package com.telnotec.base.rest;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class HttpManager$13 extends StringRequest {

    Map headers;

    HttpManager$13(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map getHeaders() throws AuthFailureError {
        if (this.headers == null) {
            return super.getHeaders();
        }
        // A fresh map takes the defaults, then the extras, so an extra replaces a default of the
        // same name; null extras skip the copy.
        Map params = new HashMap();
        params.putAll(super.getHeaders());
        params.putAll(this.headers);
        return params;
    }
}
