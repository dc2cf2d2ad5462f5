/*
 * Callbacks for JSON object requests: a JSONObject2 wrapper on success, or an error message.
 */
package com.telnotec.base.rest;

public abstract interface HttpManager$JSONObjectRestResultListener
{
  public abstract void onSuccess(JSONObject2 json);

  public abstract void onError(String msg);
}
