/*
 * Shows a portrait skin page that saves one bundled image into public Downloads and links to the
 * install screen, the wheel screen or the womrate URI. onCreate sets the skin3 layout, begins an
 * interstitial load, gives three labels a bundled font and wires five views to onClick, which
 * dispatches on view id. The install case copies the image and reports success or failure with a
 * toast; no app is opened after the copy.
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

public class wom_skin3 extends Activity implements View.OnClickListener {



    private boolean sDCardReady = false;

    /**
     * Built and set loading in onCreate; showInterstitial reads it, checking for null and for a
     * finished load.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.skin3);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Needed before loadInterstitial, since that method calls loadAd on this field.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        //font thing
        String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        TextView installButton = findViewById(R.id.button_install);
        installButton.setTypeface(CF);


        //font thing
        TextView prize1 = findViewById(R.id.prize1);
        prize1.setTypeface(CF);

        //font thing
        TextView prize = findViewById(R.id.prize);
        prize.setTypeface(CF);

        findViewById(R.id.start_game_button).setOnClickListener(this);
        findViewById(R.id.settings_game_button).setOnClickListener(this);
        findViewById(R.id.google_play_button).setOnClickListener(this);
        // tooltip clicks go to onClick, where none of the cases matches.
        findViewById(R.id.tooltip).setOnClickListener(this);
        findViewById(R.id.button_install).setOnClickListener(this);

    }


    public void onClick(View view) {
        // A view id with no case, such as tooltip's, leaves the switch without any action.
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
                // The link comes from the womrate resource; ACTION_VIEW lets the system choose the
                // handling app.
                rate.setData(Uri.parse(getString(R.string.womrate)));
                startActivity(rate);
                break;

            case R.id.button_install:
                try {
                    // The target is the public Downloads folder itself, so the image sits among
                    // the user's other downloads.
                    File destination1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // mkdirs gives false when the folder already exists or cannot be made, and
                    // that result goes unchecked.
                    destination1.mkdirs();
                    new AssetCopier(this)
                            .withFileScanning()
                            .copy("rar/s3.png", destination1);

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Installing failed", Toast.LENGTH_LONG).show();
                    // Leaving the switch here prevents the success toast from showing after a
                    // failed copy.
                    break;
                }

                // Shown only when the copy worked. The message points to Downloads because
                // that is where destination1 resolves.
                Toast.makeText(this, "Installing succesfull. You can find skin in Downloads.", Toast.LENGTH_LONG).show();
                break;

        }
    }

    /**
     * Sets up an interstitial for the fullscreen_admob unit id without loading it. The listener
     * bodies are empty, so no reload or other step follows a load, failure or close.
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
        // Loading runs asynchronously, and isLoaded reports false until the request finishes.
        mInterstitialAd.loadAd(adRequest);
    }

}
