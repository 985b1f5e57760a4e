/*
 * Closes the main activity when a dialog button is clicked; the clicked button index is ignored,
 * so every button exits.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
        final MainActivity context;

        ExitClickListener(MainActivity context) {
            this.context = context;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            this.context.finish();
        }
    }
