/*
 * Checks network connectivity and loads an interstitial ad into a shared static field.
 * isNetworkConnected walks every network that ConnectivityManager reports and returns true at the
 * first one in the CONNECTED state. loadInterstitial reads the ad unit id from string resources
 * and, unless that id is "0", replaces the static interstitialAd and starts a load. Callers read
 * the static field afterwards, and it stays null until a load has been started.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class AdHelper {

    /**
     * Read directly by callers. It is null until loadInterstitial runs with an id other than "0",
     * and each such call replaces it with a new instance.
     */
    public static InterstitialAd interstitialAd = null;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            if (networkInfo != null) {
                for (NetworkInfo aNetworkInfo : networkInfo) {
                    if (aNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void loadInterstitial(Context context) {
        String interstitialAdCode = context.getResources().getString(R.string.interstitialAd);
        // A resource value of "0" turns ads off, and the field then keeps whatever it held before.
        if (!interstitialAdCode.equals("0")) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(interstitialAdCode);
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
