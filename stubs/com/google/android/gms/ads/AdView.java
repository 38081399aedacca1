/*
 * Stand-in for the mobile ads service's banner view: Google's ads SDK is not served here and an ad
 * service is not rebuilt. It takes the banner's place in a layout and accepts a request.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
