/*
 * Sets up one skin screen in onCreate, then handles every tap in a single onClick that branches on
 * the tapped view's id. Two buttons open other screens, one opens the rating link, and the install
 * button copies the asset rar/s4.png into the public Downloads folder and shows a toast with the
 * outcome. The interstitial ad is created and starts loading before the views are wired, and
 * mInterstitialAd is the only state the methods share. This screen does not ask for storage
 * permission itself.
 */
package com.pelvomex.of.mods;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import flipagram.assetcopylib.AssetCopier;

import java.io.File;
import java.io.IOException;

/**
 * Screen for one skin. It installs the skin image from the app assets into the public Downloads
 * folder, links to the install screen, the wheel and the rating page, and preloads an
 * interstitial ad.
 */
public class wom_skin4 extends Activity implements View.OnClickListener {
    //  reklama
    private InterstitialAd mInterstitialAd;
    private boolean sDCardReady;

    /**
     * Runs once per activity instance; the ad must exist before loadInterstitial is called, since
     * that method dereferences mInterstitialAd and would throw a NullPointerException on null.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call, or those lookups return null and
        // the setTypeface calls below fail.
        setContentView(R.layout.skin4);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
//     reklama
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        ((TextView) findViewById(R.id.button_install)).setTypeface(CF);
        ((TextView) findViewById(R.id.prize1)).setTypeface(CF);
        ((TextView) findViewById(R.id.prize)).setTypeface(CF);
        // All five views share this activity as their listener, and onClick tells them apart by
        // id; tooltip matches no case there, so its taps do nothing.
        findViewById(R.id.start_game_button).setOnClickListener(this);
        findViewById(R.id.settings_game_button).setOnClickListener(this);
        findViewById(R.id.google_play_button).setOnClickListener(this);
        findViewById(R.id.tooltip).setOnClickListener(this);
        findViewById(R.id.button_install).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_game_button:
                Intent intent = new Intent(this, wom_install.class);
                startActivity(intent);
                break;
            case R.id.google_play_button:
                Intent rate = new Intent(Intent.ACTION_VIEW);
                // The address comes from a string resource; if no installed app can handle the
                // VIEW intent, startActivity throws ActivityNotFoundException.
                rate.setData(Uri.parse(getString(R.string.womrate)));
                startActivity(rate);
                break;
            case R.id.settings_game_button:
                Intent i = new Intent(this, wom_wheel.class);
                startActivity(i);
                break;
            case R.id.button_install:
                try {
                    File destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // The boolean result is ignored: mkdirs returns false both when the folder
                    // already exists and when it cannot be made, and in the second case the copy
                    // fails with an IOException.
                    destDir.mkdirs();
                    new AssetCopier(this)
                            .withFileScanning()
                            .copy("rar/s4.png", destDir);
                } catch (IOException e) {
                    // A failed copy is logged and reported.
                    e.printStackTrace();
                    Toast.makeText(this, "Installing failed", Toast.LENGTH_LONG).show();
                    // Leaving the switch here skips the success toast below, so a failed copy
                    // shows only the failure message.
                    break;
                }
                Toast.makeText (this, "Installing succesfull. You can find skin in Downloads.", Toast.LENGTH_LONG).show();
                break;
        }
    }
    // reklama
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fullscreen_admob));
        // Every callback is empty, so a failed load is not retried and a closed ad is not
        // replaced.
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

    /**
     * Shows the AdMob interstitial only once isLoaded reports a finished load; a null field, or a
     * load that is still running or has failed, falls through to StartApp's ad.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise fall back to a StartApp ad.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else {
            StartAppAd.showAd(this);
        }
    }

    private void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        // loadAd returns at once and loads in the background, so isLoaded stays false until the
        // request completes.
        mInterstitialAd.loadAd(adRequest);
    }
}
