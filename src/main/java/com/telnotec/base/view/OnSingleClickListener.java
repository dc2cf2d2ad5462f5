/*
 * An abstract click listener with no members of its own, so each subclass must supply onClick.
 */
package com.telnotec.base.view;

import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener
{
}
