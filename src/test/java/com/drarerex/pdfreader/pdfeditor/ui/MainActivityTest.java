/*
 * Launches MainActivity with the config fetch aimed at a local port the test does not serve. It
 * checks that the launch cover spans the window and is removed between 2000 ms and 2800 ms of
 * looper time. It also checks that both interstitials load, the load listener logs, and one home
 * entry is counted.
 */
package com.drarerex.pdfreader.pdfeditor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.drarerex.pdfreader.pdfeditor.adspace.ShowInterAdMaster;
import com.drarerex.pdfreader.pdfeditor.adspace.dataconfig.PdfConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A new activity is launched for each test, since JUnit builds a fresh instance per test.
     */
    private final MainActivity activity = start();

    private static MainActivity start() {
        // Set before launch because onCreate starts the config fetch. Nothing in the test listens
        // on this port.
        System.setProperty("pdfconfig.base.url", "http://127.0.0.1:9/");
        return Robolectric.setupActivity(MainActivity.class);
    }

    private List<View> windowViews() {
        // Robolectric's window manager shadow lists the views added to the activity's window,
        // which is where the cover goes.
        return ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    @Test
    public void startLaysTheCoverOverTheWindowAndTakesItOffAfter2800ms() {
        // The cover is the first view added and matches the decor view's height.
        View cover = windowViews().get(0);
        assertEquals(activity.getWindow().getDecorView().getHeight(), cover.getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(windowViews().contains(cover));
        // 2000 + 800 ms reaches the cover's 2800 ms removal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertFalse(windowViews().contains(cover));
    }

    @Test
    public void startLoadsTheInterstitialsAndCountsTheEntry() {
        // Runs the posted ad loads.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShowInterAdMaster.mInterAdAdmob.isLoaded());
        assertTrue(ShowInterAdMaster.mInterAdFaceBook.isAdLoaded());
        // The log comes from MainActivity's onLoadSuccess, so the AdMob load reached its listener.
        assertFalse(ShadowLog.getLogsForTag("MainActivity").isEmpty());
        // One launch counts one entry into the home screen.
        assertEquals(1, activity.getSharedPreferences(PdfConfig.FILE_DATA_APP, 0).getInt(PdfConfig.TIME_INTO_HOME, 0));
    }
}
