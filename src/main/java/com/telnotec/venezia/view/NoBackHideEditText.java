/*
 * Text field that catches the Back key before the input method sees it and reports the press to a
 * listener.
 */
package com.telnotec.venezia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class NoBackHideEditText extends EditText {
	
	private OnBackPressListener backPressListener;

	public NoBackHideEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoBackHideEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NoBackHideEditText(Context context) {
		super(context);

	}
	
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		boolean result;
		// Only the Back key-up is consumed. Returning true stops that event from reaching the
		// input method, while key-down and all other keys take the default path.
		if (event.getAction()==KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK){
			if (backPressListener!=null)
				backPressListener.onBackPress();
			result = true;
		}else
			result = super.onKeyPreIme(keyCode, event);
		return result;
	}
	
	public void setOnBackPressListener(OnBackPressListener listener){
		this.backPressListener = listener;
	}

}
