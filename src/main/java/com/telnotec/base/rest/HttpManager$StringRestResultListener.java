/*
 * Callbacks for string requests: the raw response text on success, or an error message.
 */
package com.telnotec.base.rest;

public abstract interface HttpManager$StringRestResultListener
{
  public abstract void onSuccess(String json);

  public abstract void onError(String msg);
}
