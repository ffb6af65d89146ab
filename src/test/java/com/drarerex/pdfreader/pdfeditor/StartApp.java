/*
 * Launches MainActivity under Robolectric and runs its main looper for four seconds. It then
 * prints every logged message and the app's stored preferences, so a run shows what the launch
 * did.
 */
package com.drarerex.pdfreader.pdfeditor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drarerex.pdfreader.pdfeditor.adspace.dataconfig.PdfConfig;
import com.drarerex.pdfreader.pdfeditor.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.TreeMap;

/** The host's part of stubs/start.sh, left out of the plain test command: launches the app and prints what it did. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // 40 rounds of 100 ms is 4 s of looper time, past the 2800 ms cover. The real sleep gives
        // background threads, such as the config fetch, wall-clock time to finish.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("log " + item.tag + ": " + item.msg);
        }
        // The TreeMap sorts the preferences by key, so the printed order is the same on every run.
        System.out.println(PdfConfig.FILE_DATA_APP + ": " + new TreeMap<>(activity.getSharedPreferences(PdfConfig.FILE_DATA_APP, 0).getAll()));
    }
}
