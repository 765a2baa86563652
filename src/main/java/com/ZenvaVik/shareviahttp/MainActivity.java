/*
 * Sets up a screen that gives AdsManager this activity as its context, starts an AdMob and a
 * Facebook interstitial load, and shows one button that asks AdsManager to show an interstitial on
 * each tap.
 */
package com.ZenvaVik.shareviahttp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsManager.getInstance().SetContext(this);
        AdsManager.getInstance().loadAdmobInterstitialAds();
        AdsManager.getInstance().loadFBInterstitialAds();

        Button showAd = new Button(this);
        showAd.setText("Show ad");
        showAd.setOnClickListener(v -> AdsManager.getInstance().showInterstitalAd());
        setContentView(showAd);
    }
}
