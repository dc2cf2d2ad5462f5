package com.telnotec.veneziabase.activity

import android.app.Activity
import android.os.Bundle

/**
 * Launcher base: as soon as it is created it opens the main screen and closes itself.
 */
abstract class IntroBaseActivity : Activity() {

    abstract fun openMainActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openMainActivity()
        finish()
    }

}
