/*
 * Callbacks for JSON array requests: a JSONArray2 wrapper on success, or an error message.
 */
package com.telnotec.base.rest;

public abstract interface HttpManager$JSONArrayRestResultListener
{
  public abstract void onSuccess(JSONArray2 json);

  public abstract void onError(String msg);
}
