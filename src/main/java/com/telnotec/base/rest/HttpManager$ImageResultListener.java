/*
 * Callbacks for image loads: the decoded bitmap on success, or an error message.
 */
package com.telnotec.base.rest;

import android.graphics.Bitmap;

public abstract interface HttpManager$ImageResultListener
{
  public abstract void onSuccess(Bitmap bitmap);

  public abstract void onError(String msg);
}
