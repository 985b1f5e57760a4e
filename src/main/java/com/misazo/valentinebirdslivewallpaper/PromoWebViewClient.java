package com.misazo.valentinebirdslivewallpaper;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Web view client of the start screen's promo view; links open as in {@link AppsWebViewClient}.
 */
class PromoWebViewClient extends AppsWebViewClient {

    PromoWebViewClient(Activity activity, String packageName, WebView view) {
        super(activity, view);
    }
}
