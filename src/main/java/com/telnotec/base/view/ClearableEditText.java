/*
 * An EditText that shows a clear icon at its right edge and empties its text when a touch is
 * released over that icon; both constructors run the same setup.
 */
package com.telnotec.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.telnotec.base.R$drawable;

public class ClearableEditText extends EditText {

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupClearButton();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupClearButton();
    }

    private void setupClearButton() {
        Drawable drawable = getResources().getDrawable(R$drawable.edittext_clear_btn);
        final int width = drawable.getIntrinsicWidth();
        // Bounds form a square using the intrinsic width for both sides, and that width is kept
        // for the hit test below.
        drawable.setBounds(0, 0, width, width);

        this.setCompoundDrawables(null, null, drawable, null);

        // Releasing a touch over the right-hand clear icon empties the text
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The hit area is the rightmost icon-width strip, e.g. view 300 wide, icon 40:
                    // x above 260 clears.
                    if (event.getX() > v.getWidth() - width) {
                        ((EditText) v).setText("");
                    }
                }
                // Returning false lets the EditText still handle the touch itself.
                return false;
            }
        });
    }
}
