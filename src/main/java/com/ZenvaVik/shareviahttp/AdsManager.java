/*
 * Singleton that loads and shows full-screen interstitial ads from two networks, Google AdMob and
 * Facebook. SetContext must be called before either load method, because both build their ad
 * objects from the stored context. Listener callbacks on each ad set a Boolean ready flag, and
 * showInterstitalAd reads those flags to pick a network. The AdMob ad asks for its next ad when
 * closed, and the Facebook ad is reloaded after each show attempt.
 */
package com.ZenvaVik.shareviahttp;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsManager {
    /**
     * Created eagerly when the class loads, so getInstance returns this one object on every call.
     */
    private static AdsManager ourInstance = new AdsManager();

    private Context context;
    private com.facebook.ads.InterstitialAd interstitialAd;
    private String TAG = AdsManager.class.getName();

    private static InterstitialAd mInterstitialAd;

    private String FB_INTERSTITIALID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String FB_BANNERID = "YOUR_FB_BANNER_PLACEMENT_ID";
    private String ADMOB_INTERSTITIALID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    private String interstitialDebugID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Both flags start false and are written only by listener callbacks, so nothing is shown until
     * a load has succeeded.
     */
    private  Boolean isGoogleAdLoaded = false;
    private  Boolean isFacebookAdLocaed = false;
    public static AdsManager getInstance() {
        return ourInstance;
    }

    public void SetContext(Context ct ){
        context=ct;
    }

    public   void loadAdmobInterstitialAds( ) {
        try {
            // Replaces any earlier static ad object with a new one; exceptions from building or
            // requesting it are swallowed here.
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(ADMOB_INTERSTITIALID);
            if ((!mInterstitialAd.isLoading()) && (!mInterstitialAd.isLoaded())) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        } catch (Exception ignored) {
        }

        // This listener keeps isGoogleAdLoaded in step with load results and requests a new ad
        // after the current one is dismissed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                System.out.println(" onAdClosed ");
                // Request the next ad once the current one is dismissed
                if ((!mInterstitialAd.isLoading()) && (!mInterstitialAd.isLoaded())) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                System.out.println("Failed to Load " + errorCode);
                // Clearing the flag lets showInterstitalAd fall through to the Facebook ad.
                isGoogleAdLoaded= false;

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                System.out.println(" onAdLeftApplication ");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                System.out.println(" onAdOpened ");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                System.out.println(" onAdLoaded ");
                isGoogleAdLoaded = true;
            }
        });
    }

    public void loadFBInterstitialAds( ) {
        // Each call makes a new Facebook ad and drops the previous reference, so its ready flag
        // reflects only the newest request.
        interstitialAd = new com.facebook.ads.InterstitialAd(context, FB_INTERSTITIALID);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

                // Interstitial ad displayed callback
                Log.d(TAG, "FB onInterstitialDisplayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.d(TAG, "FB onInterstitialDismissed");

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                Log.d(TAG, "FB onError");
                isFacebookAdLocaed = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "FB onAdLoaded");
                isFacebookAdLocaed = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "FB onAdClicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "FB onLoggingImpression");
            }
        });

        // The request starts only after the listener is attached, so onAdLoaded or onError reaches
        // it.
        interstitialAd.loadAd();
    }

    void showInterstitalAd(){

        // AdMob takes priority: if both flags are true, only the AdMob ad is shown; if both are
        // false, nothing is shown.
        if(isGoogleAdLoaded)
            showAdmobInterstitalAds();
        else if (isFacebookAdLocaed)
            showFBInterstitialAd();

        // This runs whichever branch ran, so a fresh Facebook load starts even when no ad was
        // shown.
        try {
            loadFBInterstitialAds();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void showAdmobInterstitalAds( ) {
        try {
            // Shows only a fully loaded ad; any exception is ignored, so a missing ad shows
            // nothing.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        } catch (Exception ignored) {
        }
    }

    public void showFBInterstitialAd( ) {
        try {
            // After showing, a replacement ad is requested at once so one can be ready for the
            // next call.
            interstitialAd.show();
            loadFBInterstitialAds();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
