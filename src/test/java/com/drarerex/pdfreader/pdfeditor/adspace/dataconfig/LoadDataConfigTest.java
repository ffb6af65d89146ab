/*
 * Serves a config body from a local MockWebServer and points LoadDataConfig at it through the
 * "pdfconfig.base.url" system property. It then checks what the fetch stores in the app's
 * preferences. The first test shows only the first list entry is saved. The second shows an empty
 * list writes nothing.
 */
package com.drarerex.pdfreader.pdfeditor.adspace.dataconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LoadDataConfigTest {
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences(PdfConfig.FILE_DATA_APP, 0);
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        // Each test's server is shut down so its port and threads do not outlive the test.
        server.shutdown();
    }

    /** Off a device, Retrofit calls back on OkHttp's thread: waits up to 5 s for a save. */
    private void fetch(String body) throws Exception {
        // One queued response, so exactly one request is answered.
        server.enqueue(new MockResponse().setBody(body));
        System.setProperty("pdfconfig.base.url", server.url("/").toString());
        new LoadDataConfig().Instance(RuntimeEnvironment.getApplication());
        // takeRequest blocks until the request arrives, and checks the config path appended to the
        // base URL.
        assertEquals("/example-user/app-clean/master/pdfviewerpro.txt", server.takeRequest().getPath());
        // The saved replacement package name is the sign the save has landed. With an empty list
        // it never appears, so that test waits the full 50 × 100 ms = 5 s.
        for (int i = 0; i < 50 && !preferences.contains(PdfConfig.PACKAGE_NAME_RAPLACE); i++) Thread.sleep(100);
    }

    @Test
    public void savesTheFirstEntryOfTheServedConfig() throws Exception {
        // Two entries: the second has ad-priority 2, but the stored 1 shows only the first entry
        // is saved. For example, "time-bettwen-in" 45 lands in TIME_SHOW_BETTWEN_IN_APP.
        fetch("{\"data-model\":[{\"is-alive-store\":false,\"ad-priority\":1,\"time-bettwen-in\":45,"
                + "\"package-name-replace\":\"com.example.next\"},{\"ad-priority\":2}]}");
        // The default of true means a false result proves the flag was written.
        assertFalse(preferences.getBoolean(PdfConfig.IS_ON_IN_STORE, true));
        assertEquals(1, preferences.getInt(PdfConfig.AD_PRIORITY, 0));
        assertEquals(45, preferences.getInt(PdfConfig.TIME_SHOW_BETTWEN_IN_APP, 0));
        assertEquals("com.example.next", preferences.getString(PdfConfig.PACKAGE_NAME_RAPLACE, null));
    }

    @Test
    public void anEmptyListLeavesThePreferencesAlone() throws Exception {
        // Seeded so the check below can show the empty list overwrote nothing.
        preferences.edit().putInt(PdfConfig.AD_PRIORITY, 2).apply();
        fetch("{\"data-model\":[]}");
        assertEquals(2, preferences.getInt(PdfConfig.AD_PRIORITY, 0));
        // No store flag after the fetch confirms nothing from the empty list was written.
        assertFalse(preferences.contains(PdfConfig.IS_ON_IN_STORE));
    }
}
