package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the ad network's banner (stubs/, not the real SDK): a plain view that the layout
 * sizes and colours. A load is only logged under the tag "Ads".
 */
public class AdView extends View {
    /**
     * A plain View here, whereas the real banner is a ViewGroup that holds the ad.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner requested");
    }
}
