package com.ZenvaVik.shareviahttp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final AdsManager ads = AdsManager.getInstance();

    @Before
    public void setUp() {
        // JUnit builds a new test instance per test, so out holds only this test's output.
        System.setOut(new PrintStream(out, true));
        ads.SetContext(RuntimeEnvironment.getApplication());
    }

    private int printed(String line) {
        // The -1 limit keeps trailing empty pieces, so pieces minus one is the match count even at
        // the end: "a X b X" split on "X" gives 3 pieces, 2 matches.
        return out.toString().split(line, -1).length - 1;
    }

    private long logged(String msg) {
        return ShadowLog.getLogsForTag(AdsManager.class.getName()).stream().filter(l -> l.msg.equals(msg)).count();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLoadsBothAndEachTapShowsAdmob() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(0).performClick();
        idle();
        content.getChildAt(0).performClick();
        idle();
        assertEquals(2, printed(" onAdOpened "));
        assertEquals(2, printed(" onAdClosed "));
        assertEquals(3, printed(" onAdLoaded "));
        assertEquals(0, logged("FB onInterstitialDisplayed"));
    }

    @Test
    public void facebookShownWhenAdmobFailedToLoad() {
        ads.loadAdmobInterstitialAds();
        ads.loadFBInterstitialAds();
        idle();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ads.loadAdmobInterstitialAds();
        idle();
        assertEquals(1, printed("Failed to Load 2"));

        ads.showAdmobInterstitalAds();
        ads.showInterstitalAd();
        idle();
        assertEquals(0, printed(" onAdOpened "));
        assertEquals(1, logged("FB onInterstitialDisplayed"));
        assertEquals(1, logged("FB onInterstitialDismissed"));
        assertEquals(2, logged("FB onError"));

        ads.showInterstitalAd();
        idle();
        assertEquals(1, logged("FB onInterstitialDisplayed"));
        assertEquals(3, logged("FB onError"));
    }

    @Test
    public void showFacebookBeforeAnyLoadThrowsNothingThenShowsTheLoadedOne() {
        // A new instance keeps the shared instance's state from earlier tests out of this one.
        AdsManager fresh = new AdsManager();
        fresh.SetContext(RuntimeEnvironment.getApplication());
        fresh.showFBInterstitialAd();
        fresh.showInterstitalAd();
        idle();
        fresh.showFBInterstitialAd();
        idle();
        assertEquals(1, logged("FB onInterstitialDisplayed"));
        assertEquals(1, logged("FB onInterstitialDismissed"));
        assertEquals(2, logged("FB onAdLoaded"));
    }
}
