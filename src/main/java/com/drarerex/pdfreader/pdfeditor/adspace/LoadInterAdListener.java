/*
 * Callback run each time the AdMob interstitial finishes loading.
 */
package com.drarerex.pdfreader.pdfeditor.adspace;

public interface LoadInterAdListener {

    void onLoadSuccess();

}
