/*
 * Drives PdfConfig.setUp and checkUpradel on a plain activity. A helper loads both interstitials
 * and clears the last show time, so the gap never blocks. It then enters the home screen and
 * reports whether an interstitial showed. The tests follow four entries through the interstitial
 * and rating-dialog sequence, and check when the upgrade view is revealed.
 */
package com.drarerex.pdfreader.pdfeditor.adspace.dataconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.drarerex.pdfreader.pdfeditor.adspace.ShowInterAdMaster;
import com.drarerex.pdfreader.pdfeditor.ui.dialog.DialogRating;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PdfConfigTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final SharedPreferences preferences = activity.getSharedPreferences(PdfConfig.FILE_DATA_APP, 0);

    /** Enters the home screen with both interstitials ready; tells whether one showed. */
    private boolean enterHome() {
        // A no-op listener, since the shared static listener is required for the load but its
        // calls are not checked here.
        ShowInterAdMaster.setLoadAdListener(() -> { });
        ShowInterAdMaster.loadInterstitialAd(activity);
        // Runs the posted loads so both ads are ready before setUp.
        shadowOf(Looper.getMainLooper()).idle();
        preferences.edit().putLong(PdfConfig.LAST_TIME_INSIDE, 0).apply();
        PdfConfig.setUp(activity);
        // A show records its time, so a nonzero LAST_TIME_INSIDE after the reset means an
        // interstitial was shown.
        return preferences.getLong(PdfConfig.LAST_TIME_INSIDE, 0) != 0;
    }

    @Test
    public void setUpTriesAnInterstitialTwiceThenAsksForARatingUntilRated() {
        assertTrue(enterHome());
        // The first entry records the first-open time. Later entries must leave it unchanged.
        long firstOpen = preferences.getLong(PdfConfig.FIRTS_TIME_OPEN_APPP, 0);
        assertTrue(enterHome());
        // The first two entries show an interstitial and no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // The third entry shows no interstitial and opens DialogRating instead.
        assertFalse(enterHome());
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogRating);
        // Closing it without rating, as "Later" does, leaves IS_SHOW_FEEDBACK unset.
        ShadowDialog.getLatestDialog().dismiss();

        preferences.edit().putBoolean(PdfConfig.IS_SHOW_FEEDBACK, true).apply();
        // Once rated, an entry shows an interstitial again. The latest dialog is still the one
        // dismissed above, so no new one opened.
        assertTrue(enterHome());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After four entries the stored count reads 2, not 4.
        assertEquals(2, preferences.getInt(PdfConfig.TIME_INTO_HOME, 0));
        assertTrue(firstOpen > 0);
        assertEquals(firstOpen, preferences.getLong(PdfConfig.FIRTS_TIME_OPEN_APPP, 0));
    }

    @Test
    public void checkUpradelShowsTheViewOnlyWhenTheStoreFlagIsStoredFalse() {
        View view = new View(activity);
        view.setVisibility(View.GONE);
        // With IS_ON_IN_STORE never stored, the view stays as it was.
        PdfConfig.checkUpradel(view, activity);
        assertEquals(View.GONE, view.getVisibility());

        preferences.edit().putBoolean(PdfConfig.IS_ON_IN_STORE, false).apply();
        PdfConfig.checkUpradel(view, activity);
        // Only an explicitly stored false reveals the view and gives it a click handler.
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(view.hasOnClickListeners());
    }
}
