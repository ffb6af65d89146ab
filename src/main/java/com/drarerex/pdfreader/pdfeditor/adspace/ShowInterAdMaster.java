/*
 * Keeps one AdMob and one Facebook interstitial in static fields and shows whichever is ready, in
 * an order chosen by a priority stored in shared preferences. loadInterstitialAd starts both
 * loads. show reads the priority and a minimum gap in seconds, compares the gap with the time of
 * the last shown ad, and tries the preferred network first and the other second. A closed AdMob ad
 * triggers its own reload, while the Facebook ad is reloaded right after it is shown.
 * setLoadAdListener must be called before an AdMob ad loads, because onAdLoaded calls the stored
 * listener directly.
 */
package com.drarerex.pdfreader.pdfeditor.adspace;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.drarerex.pdfreader.pdfeditor.adspace.dataconfig.PdfConfig;

public class ShowInterAdMaster {
    public static ShowInterAdMaster INSTANCE;
    private static LoadInterAdListener loadInterAdListener;
    /**
     * Holds the priority read by the last show call: 2 (TYPE_AD_ADMOB) tries AdMob first, and any
     * other value, including 1, tries Facebook first.
     */
    private static int AD_PRORITY;
    private static int TYPE_AD_FACE = 1;
    private static int TYPE_AD_ADMOB = 2;

    public static InterstitialAd mInterAdAdmob;
    public static com.facebook.ads.InterstitialAd mInterAdFaceBook;

    public static void loadInterstitialAd(Context context){
        loadInterstitialAdmob(context);
        loadInterstitialFaceBook(context);
    }

    /**
     * Returns INSTANCE when it is set, and otherwise a new object that is not stored in INSTANCE.
     */
    public static ShowInterAdMaster getInstance() {
        if (INSTANCE != null)
            return INSTANCE;
        return new ShowInterAdMaster();
    }


    public static void setLoadAdListener(LoadInterAdListener listener) {
        loadInterAdListener = listener;
    }

    public static LoadInterAdListener getLoadInterAdListener() {
        return loadInterAdListener;
    }

    private static void loadInterstitialAdmob(Context context) {
        mInterAdAdmob = new InterstitialAd(context);
        mInterAdAdmob.setAdUnitId(PdfConfig.ID_INTER_AMOB_1);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mInterAdAdmob.loadAd(adRequest);

        mInterAdAdmob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Throws if no listener has been set, so setLoadAdListener must run before this ad
                // finishes loading.
                loadInterAdListener.onLoadSuccess();
            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Each AdMob interstitial shows only once, so closing it starts a fresh load for
                // the next show call.
                loadInterstitialAdmob(context);
            }
        });
    }

    public static boolean show(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PdfConfig.FILE_DATA_APP, Context.MODE_PRIVATE);
        // When no remote config has been saved yet, the default of TYPE_AD_ADMOB makes AdMob the
        // first choice.
        AD_PRORITY = preferences.getInt(PdfConfig.AD_PRIORITY, TYPE_AD_ADMOB);

        if(AD_PRORITY == TYPE_AD_ADMOB){
            // Both times are truncated to whole seconds. With the default gap of 20 and the last
            // ad at 100000 ms, a call at 120500 ms gives 120 - 100 = 20, which is not greater than
            // 20, so nothing shows; at 121000 ms it gives 21 and an ad may show. With no stored
            // time the value is 0, so the first call passes.
            if (System.currentTimeMillis() / 1000 - preferences.getLong(PdfConfig.LAST_TIME_INSIDE, 0) / 1000 > preferences.getInt(PdfConfig.TIME_SHOW_BETTWEN_IN_APP, 20)) {
                if (mInterAdAdmob != null && mInterAdAdmob.isLoaded()) {
                    mInterAdAdmob.show();
                    preferences.edit().putLong(PdfConfig.LAST_TIME_INSIDE, System.currentTimeMillis()).apply();
                    return true;
                }else if (mInterAdFaceBook != null && mInterAdFaceBook.isAdLoaded()) {
                    mInterAdFaceBook.show();
                    preferences.edit().putLong(PdfConfig.LAST_TIME_INSIDE, System.currentTimeMillis()).apply();
                    // The Facebook listener does nothing on dismiss, so the next Facebook ad is
                    // loaded here, right after showing.
                    loadInterstitialFaceBook(context);
                    return true;
                }
            }

        }else {
            if(System.currentTimeMillis() / 1000 - preferences.getLong(PdfConfig.LAST_TIME_INSIDE, 0) / 1000 > preferences.getInt(PdfConfig.TIME_SHOW_BETTWEN_IN_APP, 20)){
                if(mInterAdFaceBook != null && mInterAdFaceBook.isAdLoaded()){
                    mInterAdFaceBook.show();
                    preferences.edit().putLong(PdfConfig.LAST_TIME_INSIDE, System.currentTimeMillis()).apply();
                    loadInterstitialFaceBook(context);
                    return true;
                }else if(mInterAdAdmob != null && mInterAdAdmob.isLoaded()){
                    mInterAdAdmob.show();
                    preferences.edit().putLong(PdfConfig.LAST_TIME_INSIDE, System.currentTimeMillis()).apply();
                    return true;
                }
            }
        }

        // Reached while the gap has not yet passed, or when neither ad is loaded.
        return false;
    }

    private static void loadInterstitialFaceBook(Context context) {
        // Each call replaces the previous Facebook ad object held in mInterAdFaceBook.
        mInterAdFaceBook = new com.facebook.ads.InterstitialAd(context, "YOUR_FACEBOOK_INTERSTITIAL_ID_2");
        mInterAdFaceBook.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Load a new interstitial.
        mInterAdFaceBook.loadAd();
    }

}
