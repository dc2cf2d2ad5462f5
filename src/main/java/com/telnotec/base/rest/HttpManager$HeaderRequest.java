/*
 * Volley request that passes only the HTTP response headers, as a map, to one success listener,
 * discarding the body.
 */
package com.telnotec.base.rest;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

class HttpManager$HeaderRequest extends Request<Map>
{
  private Response.Listener<Map> listener;

  /**
   * Both the URL and the error listener passed here are null.
   */
  protected HttpManager$HeaderRequest(Response.Listener<Map> listener)
  {
    super(Method.GET, null, null);
    this.listener = listener;
  }

  @Override
  protected Response<Map> parseNetworkResponse(NetworkResponse response)
  {
    // The headers map itself becomes the result; the cache entry parsed from the caching headers
    // lets Volley's cache store and reuse it.
    return Response.success(response.headers, HttpHeaderParser.parseCacheHeaders(response));
  }

  @Override
  protected void deliverResponse(Map headers)
  {
    this.listener.onResponse(headers);
  }
}
