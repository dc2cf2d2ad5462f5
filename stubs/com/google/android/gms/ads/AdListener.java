// Stand-in for Google Mobile Ads' listener: a() is "ad loaded", b() is "ad closed".
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void b() {
    }
}
