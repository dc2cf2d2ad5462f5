/*
 * String request, taking an HTTP method, whose optional extra headers are merged over Volley's
 * default headers.
 */
package com.telnotec.base.rest;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class HttpManager$6 extends StringRequest
{
  public HttpManager$6(int method, String url, Response.Listener RespListener, Response.ErrorListener ErrListener)
  {
    super(method, url, RespListener, ErrListener);
  }

  Map headers;
  @Override
  public Map getHeaders() throws AuthFailureError {
    if(headers == null) {
      return super.getHeaders();
    }

    // Defaults go in first and extras second, so an extra header replaces a default with the same
    // name; null extras skip this.
    Map params = new HashMap();

    params.putAll(super.getHeaders());
    params.putAll(headers);

    return params;
  }
}
