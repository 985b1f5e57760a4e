package com.misazo.valentinebirdslivewallpaper;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Web view client of the settings hub's apps view; links open as in {@link AppsWebViewClient}.
 */
class SettingsAppsWebViewClient extends AppsWebViewClient {

    SettingsAppsWebViewClient(Activity activity, WebView view) {
        super(activity, view);
    }
}
