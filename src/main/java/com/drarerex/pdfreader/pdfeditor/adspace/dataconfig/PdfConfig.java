/*
 * Holds the shared-preference keys and ad unit ids, plus two hooks called from screens. setUp
 * records the first-open time and counts visits to the home screen. On the first two visits it
 * attempts an interstitial. After that it shows the rating dialog until IS_SHOW_FEEDBACK is true,
 * and from then on it attempts an interstitial instead. checkUpradel reveals a given view when the
 * remote config marks the app as not alive in the store.
 */
package com.drarerex.pdfreader.pdfeditor.adspace.dataconfig;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.drarerex.pdfreader.pdfeditor.adspace.ShowInterAdMaster;
import com.drarerex.pdfreader.pdfeditor.ui.dialog.DialogRating;

public class PdfConfig {
    /**
     * Name of the preference file shared by PdfConfig, LoadDataConfig and ShowInterAdMaster.
     */
    public static final String FILE_DATA_APP = "pdf_database";
    public static final String TIME_SHOW_BETTWEN_IN_APP = "TIME_SHOW_BETTWEN_IN_APP";
    public static final String TIME_INTO_HOME = "TIME_INTO_HOME";
    public static final String AD_PRIORITY = "AD_PRIORITY";
    public static final String PACKAGE_NAME_RAPLACE = "PACKAGE_NAME_RAPLACE";
    public static final String FIRTS_TIME_OPEN_APPP = "FIRTS_TIME_OPEN_APPP";
    public static final String LAST_TIME_INSIDE = "LAST_TIME_INSIDE";
    public static final String IS_SHOW_FEEDBACK = "RATED_IN_STORE";
    public static final String IS_ON_IN_STORE = "IS_ON_IN_STORE";

    public static final String ID_BANER_AMOB = "YOUR_ADMOB_BANNER_ID";
    public static final String ID_BANER_FACE = "YOUR_FACEBOOK_BANNER_ID";

    public static final String ID_NATIVE_ADMOB = "YOUR_ADMOB_NATIVE_ID";
    public static final String ID_INTER_AMOB_1 = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static final String ID_INTER_FACE_1 = "YOUR_FACEBOOK_INTERSTITIAL_ID_1";

    public static void setUp(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_DATA_APP, Context.MODE_PRIVATE);

        //set firts_time
        if(preferences.getLong(FIRTS_TIME_OPEN_APPP, 0)==0){
            // Written only when no value exists yet, so it keeps the time of the very first open.
            preferences.edit().putLong(FIRTS_TIME_OPEN_APPP, System.currentTimeMillis()).apply();
        }

        //hai lần đầu người dùng vào màn hình chính
        int timeIntoHome = preferences.getInt(TIME_INTO_HOME, 0);
        // The counter goes from 0 to 1 and then from 1 to 2, with an interstitial attempt each
        // time. From the third call on, the counter stays at 2 and this branch is skipped.
        if (timeIntoHome < 2) {
            timeIntoHome++;
            preferences.edit().putInt(TIME_INTO_HOME, timeIntoHome).apply();
            ShowInterAdMaster.show(context);
            return;
        }

        //nếu người dùng chưa rating
        if (!preferences.getBoolean(IS_SHOW_FEEDBACK, false)) {
            // The context must be an Activity, otherwise the cast throws ClassCastException.
            new DialogRating((Activity) context).show();
            return;
        }
        ShowInterAdMaster.show(context);
    }

    public static void checkUpradel(View view, Context context){
        // The empty listener makes the view clickable, so taps on it are consumed instead of
        // reaching the views behind it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        SharedPreferences preferences = context.getSharedPreferences(PdfConfig.FILE_DATA_APP, Context.MODE_PRIVATE);
        // The default of true keeps the view unchanged until a saved config says false. The view
        // is only ever made visible here, never hidden again.
        if(!preferences.getBoolean(IS_ON_IN_STORE, true)){
            view.setVisibility(View.VISIBLE);
        }
    }
}
