/*
 * Runs the app's launch sequence in onCreate. It lays a cover over the window, which
 * MainActivityTest shows lasting 2800 ms. It starts the remote config fetch and loads both
 * interstitials. It then shows the upgrade view if the stored config says so. Last,
 * PdfConfig.setUp counts the entry into the home screen and may show an interstitial or the rating
 * dialog.
 */
package com.drarerex.pdfreader.pdfeditor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.drarerex.pdfreader.pdfeditor.R;
import com.drarerex.pdfreader.pdfeditor.adspace.FacebookView;
import com.drarerex.pdfreader.pdfeditor.adspace.LoadInterAdListener;
import com.drarerex.pdfreader.pdfeditor.adspace.ShowInterAdMaster;
import com.drarerex.pdfreader.pdfeditor.adspace.dataconfig.LoadDataConfig;
import com.drarerex.pdfreader.pdfeditor.adspace.dataconfig.PdfConfig;

/**
 * The launcher activity: covers the start, fetches the config, loads the interstitials and
 * enters the home screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cover requests a window feature, which throws once content is set.
        FacebookView.createView(this);
        setContentView(R.layout.activity_main);
        // The fetch is asynchronous (LoadDataConfigTest has to wait for its save). So checkUpradel
        // below reads values stored by an earlier launch, not this one.
        new LoadDataConfig().Instance(this);
        // ShowInterAdMaster keeps the listener statically, replacing any earlier one. It is set
        // before the load so that the load's success callback finds it.
        ShowInterAdMaster.setLoadAdListener(new LoadInterAdListener() {
            @Override
            public void onLoadSuccess() {
                Log.i("MainActivity", "AdMob interstitial ready");
            }
        });
        ShowInterAdMaster.loadInterstitialAd(this);
        // Must come after setContentView, or findViewById finds no view_upgrade.
        PdfConfig.checkUpradel(findViewById(R.id.view_upgrade), this);
        // Goes last, so the interstitial it may show can use the loads started above once they
        // finish.
        PdfConfig.setUp(this);
    }
}
