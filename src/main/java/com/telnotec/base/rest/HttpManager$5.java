/*
 * Volley error callback for string requests: logs the VolleyError in debug mode, then passes on
 * only its message, possibly null.
 */
package com.telnotec.base.rest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HttpManager$5 implements Response.ErrorListener
{
  HttpManager$StringRestResultListener listener;
  HttpManager manager;

  @Override
  public void onErrorResponse(VolleyError error)
  {
    if (manager.debug)
      manager.logVolleyError(error);

    listener.onError(error.getMessage());
  }
}
