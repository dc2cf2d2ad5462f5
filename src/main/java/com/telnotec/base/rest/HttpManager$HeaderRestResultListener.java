/*
 * Callbacks for header requests: the header map on success, or an error message.
 */
package com.telnotec.base.rest;

import java.util.Map;

public abstract interface HttpManager$HeaderRestResultListener
{
  public abstract void onSuccess(Map header);

  public abstract void onError(String msg);
}
