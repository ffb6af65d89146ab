/*
 * Opens DialogRating on a plain activity and presses each button. "Rate" must set
 * IS_SHOW_FEEDBACK, start the store page for the app's package and close the dialog. "Later" must
 * only close it.
 */
package com.drarerex.pdfreader.pdfeditor.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;

import com.drarerex.pdfreader.pdfeditor.R;
import com.drarerex.pdfreader.pdfeditor.adspace.dataconfig.PdfConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogRatingTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final SharedPreferences preferences = activity.getSharedPreferences(PdfConfig.FILE_DATA_APP, 0);
    private final DialogRating dialog = new DialogRating(activity);

    @Test
    public void ratingMarksFeedbackAndOpensTheStorePage() {
        // show() runs onCreate, which sets the layout. Before it, the buttons cannot be found.
        dialog.show();
        dialog.findViewById(R.id.btn_rate).performClick();
        assertTrue(preferences.getBoolean(PdfConfig.IS_SHOW_FEEDBACK, false));
        // Robolectric records the started intent instead of launching it, so its data can be read
        // back.
        assertEquals("market://details?id=com.drarerex.pdfreader.pdfeditor",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterOnlyCloses() {
        dialog.show();
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(preferences.getBoolean(PdfConfig.IS_SHOW_FEEDBACK, false));
        // Null means "Later" started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
