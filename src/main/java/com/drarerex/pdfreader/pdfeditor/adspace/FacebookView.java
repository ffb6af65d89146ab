/*
 * Places a full-screen, translucent application-level window, inflated from the facebook_view
 * layout, over an activity and removes it 2800 ms later. The window is not focusable, so key input
 * still goes to the windows behind it.
 */
package com.drarerex.pdfreader.pdfeditor.adspace;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.drarerex.pdfreader.pdfeditor.R;

public class FacebookView {


    public static void createView(Activity activity) {
        // requestFeature must run before the activity's content view is set, otherwise Android
        // throws, so callers must invoke createView early.
        activity.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // MATCH_PARENT in both dimensions makes the window span the whole screen, and TRANSLUCENT
        // allows the layout to have see-through areas.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,

                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN,
                PixelFormat.TRANSLUCENT);

        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        params.y = 0;

        final WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View coverView = inflater.inflate(R.layout.facebook_view, null);

        windowManager.addView(coverView, params);
        // The no-argument Handler binds to the calling thread's Looper, so createView must run on
        // a thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            public void run() {

                // Removal is skipped when the view is no longer attached to a window, for example
                // after the activity has gone.
                if (coverView.getWindowToken() != null)
                    windowManager.removeView(coverView);
            }

        }, 2800);

    }
}
