package com.misazo.valentinebirdslivewallpaper;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Web view client of the settings hub's promo view; links open as in {@link AppsWebViewClient}.
 */
class SettingsPromoWebViewClient extends PromoWebViewClient {

    SettingsPromoWebViewClient(Activity activity, String packageName, WebView view) {
        super(activity, packageName, view);
    }
}
