/*
 * Launches the main activity when the intro base activity asks.
 */
package com.telnotec.venezia.activity

import com.telnotec.veneziabase.activity.IntroBaseActivity

class IntroActivity : IntroBaseActivity() {

    override fun openMainActivity() {
        MainActivity.start(this)
    }

}
