/*
 * An EditText that catches the back key in onKeyPreIme, before the soft keyboard handles it, and
 * reports each release to an optional listener.
 */
package com.telnotec.veneziabase.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText

class BackKeyListenEditText : EditText {

    private var backListener: OnBackPressListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setOnBackPressListener(l: OnBackPressListener) {
        this.backListener = l
    }

    /**
     * Only the back key's release is consumed and returns true, even when no listener is set. The
     * press and all other keys go to the default handling.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        return if(event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            backListener?.onBackPress()
            true
        } else { super.onKeyPreIme(keyCode, event) }
    }

    interface OnBackPressListener {

        fun onBackPress()
    }

}
