/*
 * Builds a portrait home screen whose buttons open the install screen, open the wheel screen or
 * open a link read from a string resource. onCreate sets the layout and starts loading an AdMob
 * interstitial into the shared field. It then applies a bundled font to one label and sends six
 * views' clicks to onClick, which picks the action by view id. The interstitial must be created
 * before it is loaded, because loadInterstitial works on the field.
 */
package com.pelvomex.of.mods;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class wom_fragment extends Activity implements View.OnClickListener {
    /**
     * Created and set loading in onCreate; showInterstitial reads it, checking for null and for a
     * finished load before showing it.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.wom_fragment);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Must come before loadInterstitial, which calls loadAd on this field and would fail on a
        // null reference if the order were swapped.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        //font thing
        String custom_font = "fonts/9303.ttf";
        // One Typeface is built from the packaged asset here and reused for the text2 label below.
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        TextView homeText = findViewById(R.id.text2);
        homeText.setTypeface(CF);

        // Clicks on title, tooltip and centerimg also reach onClick, but no case there matches
        // their ids.
        findViewById(R.id.title).setOnClickListener(this);
        findViewById(R.id.start_game_button).setOnClickListener(this);
        findViewById(R.id.settings_game_button).setOnClickListener(this);
        findViewById(R.id.google_play_button).setOnClickListener(this);
        findViewById(R.id.tooltip).setOnClickListener(this);
        findViewById(R.id.centerimg).setOnClickListener(this);
    }

    //onclick buttons


    public void onClick(View view) {
        // Ids with no matching case, such as title, tooltip and centerimg, leave the switch
        // without doing anything.
        switch (view.getId()) {

            case R.id.start_game_button:
                Intent intent = new Intent(this, wom_install.class);
                startActivity(intent);
                break;

            case R.id.settings_game_button:
                Intent i = new Intent(this, wom_wheel.class);
                startActivity(i);
                break;

            case R.id.google_play_button:
                Intent rate = new Intent(Intent.ACTION_VIEW);
                // The target comes from the womrate string resource; ACTION_VIEW with only a URI
                // lets the system pick whichever installed app handles that URI.
                rate.setData(Uri.parse(getString(R.string.womrate)));
                startActivity(rate);
                break;

        }
    }


    /**
     * Builds an interstitial for the ad unit id in fullscreen_admob but does not load it. Its
     * listener callbacks are empty, so a finished load, a failed load or a closed ad triggers no
     * follow-up such as a reload.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fullscreen_admob));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
        return interstitialAd;
    }

    private void showInterstitial() {
        // Show the ad if it's ready, otherwise fall back to a StartApp ad.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            StartAppAd.showAd( this );
        }
    }

    private void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        // The load is asynchronous, so isLoaded stays false until the request completes;
        // showInterstitial called before then takes the StartApp branch.
        mInterstitialAd.loadAd(adRequest);
    }

}
