// Stand-in for Google Mobile Ads' banner view: an empty view that never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is ever served, so the listener is never called back. */
    public void loadAd(AdRequest request) {
    }

    /** With no ad ever loaded, the listener is never called. */
    public void setAdListener(AdListener listener) {
    }
}
