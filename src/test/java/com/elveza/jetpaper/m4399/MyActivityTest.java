/*
 * Robolectric tests that launch the app's launcher activity through the stub SDKs. They check that
 * it shows a UnityPlayer, that each closed video ad logs one Add3Gem message and loads a fresh ad,
 * that a failed ad check reports "Loaded" once the network returns, and that goods are delivered
 * only for consistent orders.
 */
package com.elveza.jetpaper.m4399;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    private MyActivity launch() {
        var app = RuntimeEnvironment.getApplication();
        var intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms the package's launch intent targets MyActivity, not UnityPlayerActivity.
        assertEquals(MyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyActivity.class, intent).setup().get();
    }

    @Test public void launcherShowsUnityPlayer() {
        ViewGroup content = launch().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    }

    @Test public void eachClosedAdRewardsAndReloads() {
        var activity = launch();
        assertEquals("Loaded", activity.CheckAds());
        for (int shown = 1; shown <= 2; shown++) {
            var ad = activity.videoAd;
            activity.ShowAds();
            // runOneTask runs only the first queued main-looper task, so adsResult is checked
            // before idle() drains the rest.
            shadowOf(getMainLooper()).runOneTask();
            assertEquals("", activity.adsResult);
            shadowOf(getMainLooper()).idle();
            // A closed ad must be replaced by a new AdUnionVideo instance.
            assertNotSame(ad, activity.videoAd);
            // The log count is cumulative, so it must equal the loop index: 1 after the first
            // close, 2 after the second, one reward per close.
            assertEquals(shown, ShadowLog.getLogsForTag("UnityPlayer").stream().filter(l -> l.msg.equals("AndroidProxy.Add3Gem()")).count());
        }
    }

    @Test public void checkAdsRetriesAfterFailure() {
        var network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        var online = network.getActiveNetworkInfo();
        // With no active network, the stub's queued answer fails.
        shadowOf(network).setActiveNetworkInfo(null);
        var activity = launch();
        assertEquals("Failed", activity.CheckAds());
        shadowOf(network).setActiveNetworkInfo(online);
        // idle runs any queued load answers, which now see a connection.
        shadowOf(getMainLooper()).idle();
        assertEquals("Loaded", activity.CheckAds());
    }

    @Test public void deliversOnlyConsistentOrders() {
        var listener = launch().mOpeCenter.listener;
        // A consistent order is accepted even with a null order object.
        assertTrue(listener.notifyDeliverGoods(true, null));
        assertFalse(listener.notifyDeliverGoods(false, null));
    }
}
