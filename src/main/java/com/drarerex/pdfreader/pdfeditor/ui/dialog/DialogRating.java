/*
 * Shows a two-button dialog over the given activity. "Rate" stores IS_SHOW_FEEDBACK as true, opens
 * the app's store page and closes. "Later" only closes. PdfConfig.setUp reads that flag and stops
 * offering the dialog once it is set.
 */
package com.drarerex.pdfreader.pdfeditor.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.drarerex.pdfreader.pdfeditor.R;
import com.drarerex.pdfreader.pdfeditor.adspace.dataconfig.PdfConfig;

/**
 * Asks the user to rate the app; rating stops PdfConfig.setUp from opening this again.
 */
public class DialogRating extends Dialog {
    /**
     * Kept because the dialog's own context is not used for the preferences or for starting the
     * store page. Both go through this activity.
     */
    private final Activity activity;

    public DialogRating(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons below exist only after this layout is set. onCreate runs on the first
        // show(), so they cannot be looked up earlier.
        setContentView(R.layout.dialog_rating);
        findViewById(R.id.btn_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the store opens. apply() updates the in-memory preferences at once
                // and writes to disk in the background, so setUp sees the flag on the next entry.
                activity.getSharedPreferences(PdfConfig.FILE_DATA_APP, Context.MODE_PRIVATE)
                        .edit().putBoolean(PdfConfig.IS_SHOW_FEEDBACK, true).apply();
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
                dismiss();
            }
        });
        // Leaves the feedback flag unset, so setUp offers the dialog again on a later entry.
        findViewById(R.id.btn_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
