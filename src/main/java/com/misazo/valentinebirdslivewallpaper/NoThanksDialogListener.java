/*
 * Handles a dialog button click by storing a true "no_thanks" flag in the default shared
 * preferences, then closing the activity it was built with.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

class NoThanksDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    NoThanksDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("no_thanks", true);
        // commit writes synchronously, so the flag is saved before finish runs. The which argument
        // is ignored, so every button wired to this listener acts the same.
        editor.commit();
        activity.finish();
    }
}
