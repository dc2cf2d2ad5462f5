/*
 * Volley request filter that accepts every request, with no condition checked.
 */
package com.telnotec.base.rest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

class HttpManager$1 implements RequestQueue.RequestFilter
{

  public boolean apply(Request request)
  {
    return true;
  }
}
