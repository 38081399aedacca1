/*
 * Stand-in for the mobile ads service's ad request: Google's ads SDK is not served here and an ad
 * service is not rebuilt.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
