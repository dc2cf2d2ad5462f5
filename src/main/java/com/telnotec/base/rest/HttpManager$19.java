/*
 * JSON array request built from a URL alone, which Volley sends as a GET with no body; optional
 * extra headers are merged over the defaults.
 */
package com.telnotec.base.rest;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

class HttpManager$19 extends JsonArrayRequest {

    Map headers;

    HttpManager$19(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Map getHeaders() throws AuthFailureError {
        if (this.headers == null) {
            return super.getHeaders();
        }
        // Extras are copied after the defaults, so each extra replaces a default of the same name;
        // with null extras the defaults are returned directly.
        Map params = new HashMap();
        params.putAll(super.getHeaders());
        params.putAll(this.headers);
        return params;
    }
}
