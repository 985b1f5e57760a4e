package com.misazo.valentinebirdslivewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens a link clicked in a promo web view outside the app instead of following it in the view.
 */
class AppsWebViewClient extends WebViewClient {
    final Activity activity;

    AppsWebViewClient(Activity activity, WebView view) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
