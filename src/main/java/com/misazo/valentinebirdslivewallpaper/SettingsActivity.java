/*
 * Settings hub: each category button opens SettingsFragmentActivity with a SettingCategory in
 * "FRAGMENT" and the current adProcessed flag. The flag that comes back in the result is kept for
 * the next launch. onCreate loads an interstitial through AdHelper, decides which category buttons
 * show by scanning DrawableIds field names, and loads the banner unless the bannerAd string is
 * "0". It also sets up the same two promo WebViews as the start screen, with settings-specific
 * clients.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;

public class SettingsActivity extends Activity implements View.OnClickListener {

    /**
     * Carried to each category screen and updated from its result, so the value carries across
     * categories while this activity lives.
     */
    public boolean adProcessed;

    protected boolean loadBannerAd() {
        boolean loadAd = false;
        if (!this.getResources().getString(R.string.bannerAd).equals("0")) {
            AdView adView = (AdView) findViewById(R.id.adViewBanner_settings);
            adView.loadAd(new AdRequest.Builder().build());
            loadAd = true;
        }
        return loadAd;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no intent leaves the flag as it was, while a result intent without the
        // extra resets it to false. Request codes are not checked.
        if (data != null ) {
            this.adProcessed = data.getBooleanExtra("adProcessed", false);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.settings_common_button:
                Intent i = new Intent(this, SettingsFragmentActivity.class);
                i.putExtra("FRAGMENT", SettingCategory.COMMON);
                i.putExtra("adProcessed", this.adProcessed);
                // Each category uses its own request code, from 1 to 4.
                startActivityForResult(i, 1);
                break;
            case R.id.settings_animations_button:
                Intent j = new Intent(this, SettingsFragmentActivity.class);
                j.putExtra("FRAGMENT", SettingCategory.ANIMATIONS);
                j.putExtra("adProcessed", this.adProcessed);
                startActivityForResult(j, 2);
                break;
            case R.id.settings_backgrounds_button:
                Intent k = new Intent(this, SettingsFragmentActivity.class);
                k.putExtra("FRAGMENT", SettingCategory.BACKGROUNDS);
                k.putExtra("adProcessed", this.adProcessed);
                startActivityForResult(k, 3);
                break;
            case R.id.settings_effects_button:
                Intent l = new Intent(this, SettingsFragmentActivity.class);
                l.putExtra("FRAGMENT", SettingCategory.EFFECTS);
                l.putExtra("adProcessed", this.adProcessed);
                startActivityForResult(l, 4);
                break;
            case R.id.settings_exit_button:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdHelper.loadInterstitial(this);

        setContentView(R.layout.settings_layout);

        Button commonButton = (Button) findViewById(R.id.settings_common_button);
        Button animationsButton = (Button) findViewById(R.id.settings_animations_button);
        Button backgroundsButton = (Button) findViewById(R.id.settings_backgrounds_button);
        Button effectsButton = (Button) findViewById(R.id.settings_effects_button);
        // Starts hidden; the loop below decides whether it shows.
        effectsButton.setVisibility(View.GONE);
        Button exitButton = (Button) findViewById(R.id.settings_exit_button);
        commonButton.setOnClickListener(this);
        animationsButton.setOnClickListener(this);

        Field f[] = DrawableIds.class.getFields();
        // Stops at the first field name containing "background" and hides the backgrounds button
        // there. Each field checked before that one registers this activity as the button's click
        // listener. So if the first field is a background, the listener is never set. If no name
        // matches and there is at least one field, the button stays visible with the listener.
        for (int i = 0; i < f.length; i++) {
            try {
                if (f[i].getName().contains("background")) {
                    backgroundsButton.setVisibility(View.GONE);
                    break;
                } else {
                    backgroundsButton.setOnClickListener(this);
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        // the effects button is shown only when an effect drawable is bundled
        for (int i = 0; i < f.length; i++) {
            try {
                // Same pattern: the first field matching any of these name parts shows the button
                // and stops the loop, and the fields before it set the listener. A match in the
                // very first field therefore shows the button with no listener.
                if (f[i].getName().contains("drops_on_glass") || f[i].getName().contains("misted_glass") || f[i].getName().contains("frozen_glass") || f[i].getName().contains("overlay") || f[i].getName().contains("_rain") || f[i].getName().contains("_snowfall") || f[i].getName().contains("spark_") || f[i].getName().contains("_fog") || f[i].getName().contains("web_")) {
                    effectsButton.setVisibility(View.VISIBLE);
                    break;
                } else {
                    effectsButton.setOnClickListener(this);
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        // The exit button always gets this listener and only finishes the activity.
        exitButton.setOnClickListener(this);
        loadBannerAd();

        final String packageName = getPackageName();
        // Same WebView setup as MainActivity with different client classes. Again only the apps
        // view loads a page, and only when AdHelper reports a connection.
        WebView socs = (WebView) findViewById(R.id.socs_web_view);
        socs.getSettings().setJavaScriptEnabled(true);
        socs.getSettings().setLoadWithOverviewMode(true);
        socs.getSettings().setUseWideViewPort(true);
        socs.setBackgroundColor(Color.BLACK);
        socs.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        socs.setInitialScale(1);
        socs.setWebViewClient(new SettingsPromoWebViewClient(this, packageName, socs));
        AdHelper.isNetworkConnected(this);

        WebView apps = (WebView) findViewById(R.id.apps_web_view);
        apps.getSettings().setJavaScriptEnabled(true);
        apps.getSettings().setLoadWithOverviewMode(true);
        apps.getSettings().setUseWideViewPort(true);
        apps.setBackgroundColor(Color.BLACK);
        apps.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        apps.setInitialScale(1);
        apps.setWebViewClient(new SettingsAppsWebViewClient(this, apps));

        if(AdHelper.isNetworkConnected(this)) {
            apps.loadUrl("https://apps.example/promotion/adverts/");
        }
    }

}
