/*
 * At process start, this Application subclass sets up Fabric with Crashlytics and then initializes
 * Flurry. It also stores itself in a non-static instance field.
 */
package com.telnotec.venezia;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;

import io.fabric.sdk.android.Fabric;

public class MyApplication extends Application
{
    private MyApplication instance;

    @Override
    public void onCreate()
    {
        super.onCreate();

        //初始化fabric
        Fabric.with(this, new Crashlytics());

        instance = this;

        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
    }
}
