/*
 * Callback fired when a heart gauge has run out of hearts.
 */
package com.telnotec.venezia.view;

public interface GaugeListener {
	public void onGaugeEmpty();
}
