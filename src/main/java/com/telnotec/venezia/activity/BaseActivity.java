/*
 * A base activity that ties every visible period to a Flurry session and shows a banner ad taken
 * from the layout's adView. Subclasses must set a layout containing R.id.adView before onStart, or
 * findViewById returns null.
 */
package com.telnotec.venezia.activity;

import android.app.Activity;
import android.view.View;

import com.telnotec.venezia.R;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class BaseActivity extends Activity
{
    AdView adView;
    boolean adsInitialized;
    /**
     * adsInitialized only turns true inside onAdLoaded(). Until then, every onStart initializes
     * MobileAds and loads an ad again.
     */
    private void initAds()
    {
        if (!adsInitialized)
        {
            MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
            adView = (AdView)findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // The listener is attached after loadAd is called, and each retry in onStart attaches
            // a new one.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The ad view is only made visible once onAdLoaded() fires.
                    adView.setVisibility(View.VISIBLE);
                    adsInitialized = true;
                }
            });
        }
    }

    /**
     * Reuses the view found in initAds, so it needs onStart to have run first. Otherwise adView is
     * still null.
     */
    protected void refreshAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Each session started here is ended in onStop, so sessions pair with the activity's start
        // and stop.
        FlurryAgent.onStartSession(this);
        initAds();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }
}
