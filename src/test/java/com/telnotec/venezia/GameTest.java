package com.telnotec.venezia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telnotec.venezia.activity.IntroActivity;
import com.telnotec.venezia.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Test
    public void launcherOpensMainActivityAndCloses() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Intent next = Shadows.shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
