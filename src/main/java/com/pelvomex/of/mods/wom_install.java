/*
 * Installs two packaged add-on files into an MCWorlds folder under public Downloads and opens each
 * in an external app through a view intent, with ads shown around navigation. onCreate applies one
 * font to six labels, requests write-storage permission, loads a banner and sets up the
 * interstitial. It then wires the two install buttons to onClick and gives two layouts their own
 * listeners, which open a link or the wheel screen and then call showInterstitial. In onClick, the
 * external app is opened only when the asset copy did not throw; otherwise a failure toast ends
 * the click.
 */
package com.pelvomex.of.mods;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import flipagram.assetcopylib.AssetCopier;

import java.io.File;
import java.io.IOException;

public class wom_install extends Activity implements View.OnClickListener, IUnityAdsListener {
    /**
     * Created and set loading in onCreate; showInterstitial, which both layout listeners,
     * onBackPressed and ExitButton call, reads it.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.wom_install);

        //font thing
        String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        TextView installBehavior = findViewById(R.id.button_install);
        installBehavior.setTypeface(CF);

        //font thing
        TextView installResource = findViewById(R.id.button11);
        installResource.setTypeface(CF);

        TextView appName = findViewById(R.id.app_name_text);
        appName.setTypeface(CF);

        TextView madeBy = findViewById(R.id.madeby);
        madeBy.setTypeface(CF);

        TextView share = findViewById(R.id.share);
        share.setTypeface(CF);

        TextView more = findViewById(R.id.more);
        more.setTypeface(CF);

        // runtime permissions
        int PERMISSION_WRITE_EXTERNAL_STORAGE = 0;
        // The request code 0 identifies this request in any result callback; the call returns at
        // once, so onCreate goes on while the system prompt is showing.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_STORAGE);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner gets a plain request of its own, separate from the interstitial request,
        // which sets a request agent.
        mAdView.loadAd(adRequest);

        findViewById(R.id.button_install).setOnClickListener(this);
        findViewById(R.id.button11).setOnClickListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Must come before loadInterstitial, which calls loadAd on this field.
        mInterstitialAd = newInterstitialAd();

        loadInterstitial();

        RelativeLayout to_see = findViewById(R.id.to_see);
        to_see.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent gp = new Intent (Intent.ACTION_VIEW);
                // The link comes from the moreapps string resource and opens in whichever app
                // handles that URI.
                gp.setData(Uri.parse(getString(R.string.moreapps)));
                startActivity(gp);
                // The ad call follows startActivity; startActivity only queues the launch, so both
                // happen within this one click.
                showInterstitial();
            }
        });

        RelativeLayout map = findViewById(R.id.map);
        map.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Uses the clicked view's context, not an explicit reference to the outer
                // activity, to build the intent.
                Intent i = new Intent(v.getContext(), wom_wheel.class);
                startActivity(i);
                showInterstitial();
            }
        });


    }
    @Override
    public void onBackPressed() {
        // The ad is requested before super.onBackPressed, which by default finishes this activity.
        showInterstitial();
        super.onBackPressed();
    }

    //onclick button home

    public void ExitButton() {
        // Shows an ad, then starts the home activity with an intent that sets no flags. The method
        // takes no View parameter, so it has that signature rather than a click-handler one.
        Intent intent = new Intent(this, wom_fragment.class);
        showInterstitial();
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void onClick(View view) {
        // Both cases follow the same steps with different string resources: make the folder, copy
        // the asset, show a toast, then hand the copied file to an external viewer.
        switch (view.getId()) {
            case R.id.button_install:
                try {
                    // The type string passed here is DIRECTORY_DOWNLOADS with "/MCWorlds/"
                    // appended, so the result is a subfolder of public Downloads, for example
                    // <storage>/Download/MCWorlds.
                    File destination1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/MCWorlds/");
                    // mkdirs also creates missing parents; it returns false both when the folder
                    // already exists and when it cannot be made, and that result is not checked.
                    destination1.mkdirs();
                    new AssetCopier(this)
                            .withFileScanning()
                            .copy(getString(R.string.behaviorfileway), destination1);

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Installing failed", Toast.LENGTH_LONG).show();
                    // Leaving the switch here skips the success toast and the launch below, so
                    // nothing is opened after a failed copy.
                    break;
                }

                // Shown only when the copy worked.
                Toast.makeText(this, "Installing succesfull - Start Playing", Toast.LENGTH_LONG).show();

                // Rebuilds the same folder path and appends the behaviorfilename resource, so that
                // name must match the file the copy produced from behaviorfileway.
                File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/MCWorlds/"), getString(R.string.behaviorfilename));
                // The action given to the constructor is replaced by setAction below, and setType
                // is overridden by setDataAndType. The intent sent is ACTION_VIEW on the file URI
                // with the behaviorfiletype MIME type.
                Intent i = new Intent("com.mojang.minecraftpe");
                i.setType(getString(R.string.behaviorfiletype));
                i.setAction(Intent.ACTION_VIEW);
                Uri u = Uri.fromFile(f);
                i.setDataAndType(u, getString(R.string.behaviorfiletype));
                // startActivity throws ActivityNotFoundException when no installed app handles
                // this data and type.
                startActivity(i);

                break;

            // Same sequence as the case above, driven by the resoursefileway, resoursefilename and
            // resoursefiletype resources instead.
            case R.id.button11:
                try {
                    File destination1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/MCWorlds/");
                    destination1.mkdirs();
                    new AssetCopier(this)
                            .withFileScanning()
                            .copy(getString(R.string.resoursefileway), destination1);

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Installing failed", Toast.LENGTH_LONG).show();
                    // Leaving the switch on failure skips the success toast and the launch of the
                    // viewer.
                    break;
                }

                Toast.makeText(this, "Installing succesfull - Start Playing", Toast.LENGTH_LONG).show();

                File f11 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/MCWorlds/"), getString(R.string.resoursefilename));
                Intent i11 = new Intent("com.mojang.minecraftpe");
                i11.setType(getString(R.string.resoursefiletype));
                i11.setAction(Intent.ACTION_VIEW);
                Uri u11 = Uri.fromFile(f11);
                i11.setDataAndType(u11, getString(R.string.resoursefiletype));
                startActivity(i11);

                break;
        }
    }

    /**
     * Builds an interstitial for the ad unit id in fullscreen_admob but does not load it. Its
     * listener callbacks are empty, so no reload follows a show, failure or close.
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
        // The load is asynchronous; until it completes, isLoaded is false and showInterstitial
        // falls back to StartApp.
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * The Unity Ads callbacks below have empty bodies, so events from that SDK cause no action in
     * this activity.
     */
    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }
}
