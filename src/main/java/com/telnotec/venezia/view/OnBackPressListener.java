/*
 * Callback for a Back press caught by NoBackHideEditText.
 */
package com.telnotec.venezia.view;

public interface OnBackPressListener {
	void onBackPress();
}
