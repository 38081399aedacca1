/*
 * Stand-in for the mobile ads service's ad listener: Google's ads SDK is not served here and an ad
 * service is not rebuilt.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
