package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the fallback ad network (stubs/, not the real SDK): shows nothing and only logs
 * under the tag "Ads".
 */
public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("Ads", "fallback ad shown");
    }
}
