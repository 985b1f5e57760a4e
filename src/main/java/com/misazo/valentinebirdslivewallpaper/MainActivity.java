/*
 * Start screen of the wallpaper app. Three buttons lead to the live wallpaper preview, the
 * settings screen or an exit dialog. A banner ad loads unless the bannerAd string is "0". Two
 * WebViews are set up with promo clients, and the apps view loads its page only when AdHelper
 * reports a network connection. onClick reads the "no_thanks" preference on every click to decide
 * whether the exit button asks first or just closes.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Returns whether a request was sent. Setting the bannerAd string resource to "0" turns the
     * banner off without touching the layout.
     */
    protected boolean loadBannerAd() {
        boolean loadAd = false;
        if (!this.getResources().getString(R.string.bannerAd).equals("0")) {
            AdView adView = (AdView) findViewById(R.id.adViewBanner_main);
            adView.loadAd(new AdRequest.Builder().build());
            loadAd = true;
        }
        return loadAd;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Once "no_thanks" is true, the exit button only closes this screen.
        boolean noThanks = prefs.getBoolean("no_thanks", false);

        // Preview and settings always go through the switch; only exit is affected by the flag.
        // With no_thanks false, exit shows the dialog, and with it true, exit falls to finish().
        if (!noThanks || v.getId() != R.id.exit_button) {
            switch (v.getId()) {
                case R.id.preview_button:
                    // This screen is finished before Preview starts, so leaving the wallpaper
                    // screen does not come back here.
                    finish();
                    startActivity(new Intent(this, Preview.class));
                    break;
                case R.id.settings_button:
                    Intent i = new Intent(this, SettingsActivity.class);
                    i.putExtra("parent", "MainActivity");
                    startActivity(i);
                    break;
                case R.id.exit_button:
                    // Rate, exit and no-thanks each get their own listener that holds this
                    // activity. Cancelling with back or an outside touch only dismisses the
                    // dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getTitle());
                    builder.setCancelable(true);
                    builder.setPositiveButton(R.string.rate, new RateClickListener(this));
                    builder.setNegativeButton(R.string.exit, new ExitClickListener(this));
                    builder.setNeutralButton(R.string.no_thanks, new NoThanksDialogListener(this));
                    AlertDialog aDialog = builder.create();
                    aDialog.show();
                    break;
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        Button previewButton = (Button) findViewById(R.id.preview_button);
        Button settingsButton = (Button) findViewById(R.id.settings_button);
        Button exitButton = (Button) findViewById(R.id.exit_button);
        previewButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        loadBannerAd();

        final String packageName = getPackageName();
        WebView socs = (WebView) findViewById(R.id.socs_web_view);
        // Both WebViews share these settings: a wide viewport with overview mode, initial scale 1
        // and far zoom, so a page is shown zoomed out on black.
        socs.getSettings().setJavaScriptEnabled(true);
        socs.getSettings().setLoadWithOverviewMode(true);
        socs.getSettings().setUseWideViewPort(true);
        socs.setBackgroundColor(Color.BLACK);
        socs.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        socs.setInitialScale(1);
        // The socs view only gets its client here; the apps view below is the one given a page.
        socs.setWebViewClient(new PromoWebViewClient(this, packageName, socs));
        AdHelper.isNetworkConnected(this);

        WebView apps = (WebView) findViewById(R.id.apps_web_view);
        apps.getSettings().setJavaScriptEnabled(true);
        apps.getSettings().setLoadWithOverviewMode(true);
        apps.getSettings().setUseWideViewPort(true);
        apps.setBackgroundColor(Color.BLACK);
        apps.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        apps.setInitialScale(1);
        apps.setWebViewClient(new AppsWebViewClient(this, apps));

        // Without a connection the apps view stays empty.
        if(AdHelper.isNetworkConnected(this)) {
            apps.loadUrl("https://apps.example/promotion/adverts/");
        }
    }
}
