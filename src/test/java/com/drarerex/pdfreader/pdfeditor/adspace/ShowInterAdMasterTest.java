/*
 * Checks ShowInterAdMaster against the ad classes under stubs, whose loads complete only when the
 * main looper runs. Before each test, both interstitials are loaded and the looper is idled. The
 * tests then check which network a show picks, that AdMob reloads after its close, that the
 * listener hears AdMob loads, and that LAST_TIME_INSIDE enforces the gap between shows.
 */
package com.drarerex.pdfreader.pdfeditor.adspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.drarerex.pdfreader.pdfeditor.adspace.dataconfig.PdfConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowInterAdMasterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = context.getSharedPreferences(PdfConfig.FILE_DATA_APP, 0);
    private int loads;
    /**
     * Counts load-success callbacks.
     */
    private final LoadInterAdListener listener = () -> loads++;

    @Before
    public void loadBoth() {
        ShowInterAdMaster.setLoadAdListener(listener);
        ShowInterAdMaster.loadInterstitialAd(context);
        // Runs the posted load completions, so both interstitials report loaded before any test
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsBothInterstitialsAndReloadsAdmobAfterClose() {
        assertTrue(ShowInterAdMaster.mInterAdFaceBook.isAdLoaded());
        // Kept to prove that a close puts a different AdMob instance in place rather than reusing
        // this one.
        Object shown = ShowInterAdMaster.mInterAdAdmob;
        assertTrue(ShowInterAdMaster.show(context));
        // Runs the AdMob close posted by show(). Then, in the same idle, it runs the load of the
        // replacement that the close triggers.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(shown, ShowInterAdMaster.mInterAdAdmob);
        assertTrue(ShowInterAdMaster.mInterAdAdmob.isLoaded());
    }

    @Test
    public void tellsTheListenerWhenAnAdmobInterstitialLoads() {
        // Exactly one callback although both networks loaded, so only the AdMob load reaches the
        // listener.
        assertEquals(1, loads);
        assertSame(listener, ShowInterAdMaster.getLoadInterAdListener());
    }

    @Test
    public void showPicksTheNetworkByPriorityAndFallsBack() {
        // With no AD_PRIORITY stored, show picks AdMob first and leaves Facebook loaded.
        assertTrue(ShowInterAdMaster.show(context));
        assertFalse(ShowInterAdMaster.mInterAdAdmob.isLoaded());
        assertTrue(ShowInterAdMaster.mInterAdFaceBook.isAdLoaded());

        loadBoth();
        // Clearing LAST_TIME_INSIDE lifts the gap left by the show above. Priority 1 puts Facebook
        // first.
        preferences.edit().putLong(PdfConfig.LAST_TIME_INSIDE, 0).putInt(PdfConfig.AD_PRIORITY, 1).apply();
        assertTrue(ShowInterAdMaster.show(context));
        assertTrue(ShowInterAdMaster.mInterAdAdmob.isLoaded());
        // The Facebook reload is posted but not yet run, so it reads false until the looper idles.
        assertFalse("Facebook reloads right after its show", ShowInterAdMaster.mInterAdFaceBook.isAdLoaded());

        preferences.edit().putLong(PdfConfig.LAST_TIME_INSIDE, 0).apply();
        // With priority still 1 and no Facebook ad, show falls back to AdMob.
        ShowInterAdMaster.mInterAdFaceBook = null;
        assertTrue(ShowInterAdMaster.show(context));
        assertFalse(ShowInterAdMaster.mInterAdAdmob.isLoaded());
    }

    @Test
    public void showKeepsTheGapAndRecordsTheTimeOnlyOnAShow() {
        assertTrue(ShowInterAdMaster.show(context));
        long shownAt = preferences.getLong(PdfConfig.LAST_TIME_INSIDE, 0);
        assertTrue(shownAt > 0);

        loadBoth();
        // Both ads are loaded again, yet the show just recorded blocks this one, and the stored
        // time stays unchanged.
        assertFalse(ShowInterAdMaster.show(context));
        assertEquals(shownAt, preferences.getLong(PdfConfig.LAST_TIME_INSIDE, 0));

        preferences.edit().putLong(PdfConfig.LAST_TIME_INSIDE, 0).apply();
        ShowInterAdMaster.mInterAdAdmob = null;
        ShowInterAdMaster.mInterAdFaceBook = null;
        // A show with the gap cleared but no ads returns false and records no time.
        assertFalse(ShowInterAdMaster.show(context));
        assertEquals(0, preferences.getLong(PdfConfig.LAST_TIME_INSIDE, 0));
    }
}
