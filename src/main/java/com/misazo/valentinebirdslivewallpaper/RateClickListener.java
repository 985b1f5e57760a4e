/*
 * Lets a dialog button send the user to the market details page, with the URI built from the held
 * activity's package name.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's store page when the dialog button is clicked.
 */
class RateClickListener implements DialogInterface.OnClickListener {
        final MainActivity context;

        RateClickListener(MainActivity context) {
            this.context = context;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The which argument is ignored, so any button this listener is set on opens the same
            // page.
            this.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.context.getPackageName())));
        }
    }
