/*
 * Starts MainActivity through Robolectric and checks each job of the start screen: the banner and
 * apps page, the Preview and Settings buttons, the exit dialog and the links in the web views.
 * Robolectric's shadows record each activity started and each URL loaded, and the tests read those
 * records. Shared preferences last for the whole test, so the no_thanks value stored by the exit
 * dialog changes what later starts in that test do.
 */
package com.misazo.valentinebirdslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start screen's jobs: ads and web views, Preview, Settings, the exit dialog, links. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * The page the apps web view must load when a network is available.
     */
    private static final String APPS_PAGE = "https://apps.example/promotion/adverts/";

    private static MainActivity start() {
        // setup takes the activity through create, start and resume, so each button, ad and web
        // view is ready.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String loadedUrl(Activity activity, int webView) {
        // Null means the web view has loaded no URL.
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void bannerLoadsAndAppsPageNeedsANetwork() {
        MainActivity online = start();
        assertTrue(((AdView) online.findViewById(R.id.adViewBanner_main)).isLoaded());
        assertEquals(APPS_PAGE, loadedUrl(online, R.id.apps_web_view));

        Context app = RuntimeEnvironment.getApplication();
        // Network availability is checked when the screen starts, so it is turned off before
        // building a second activity, whose apps view must then load nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        assertNull(loadedUrl(start(), R.id.apps_web_view));
    }

    @Test
    public void previewOpensTheLiveWallpaperPickerForThisWallpaper() {
        MainActivity activity = start();
        activity.findViewById(R.id.preview_button).performClick();
        // Preview hands off to a separate activity and closes the start screen.
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Preview.class.getName(), started.getComponent().getClassName());

        Preview preview = Robolectric.buildActivity(Preview.class, started).setup().get();
        // Preview asks the system's live wallpaper picker for a result, naming this package's
        // LiveWallpaperService as the wallpaper to show.
        Intent picker = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(activity, LiveWallpaperService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // Preview waits for the picker's answer and finishes only once it arrives.
        assertFalse(preview.isFinishing());
        shadowOf(preview).receiveResult(picker, Activity.RESULT_OK, null);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void settingsOpensTheHubWithItsParent() {
        MainActivity activity = start();
        activity.findViewById(R.id.settings_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        // The hub is told it was opened from MainActivity through the parent extra.
        assertEquals("MainActivity", started.getStringExtra("parent"));
    }

    @Test
    public void exitDialogRatesOrStoresNoThanks() {
        MainActivity activity = start();
        activity.findViewById(R.id.exit_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getTitle(), shadowOf(dialog).getTitle());

        // Button clicks are handled through main-looper posts, so the looper must run before the
        // started intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());

        // The first dialog was used up by the rate click, so a second Exit click opens a new
        // dialog, and the test reads it again.
        activity.findViewById(R.id.exit_button).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.no_thanks), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No thanks stores a flag and also closes the screen.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("no_thanks", false));
        assertTrue(activity.isFinishing());

        // From then on Exit only finishes; Preview and Settings still open their screens.
        MainActivity next = start();
        // With no_thanks stored, a new start finishes as soon as Exit is clicked.
        next.findViewById(R.id.exit_button).performClick();
        assertTrue(next.isFinishing());
        int[] buttons = {R.id.preview_button, R.id.settings_button};
        Class<?>[] screens = {Preview.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh activity for each button keeps one button's started intent from mixing with
            // another's.
            next = start();
            next.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void linksInTheWebViewsOpenOutsideTheApp() {
        // The start screen and the settings hub both hold a socs view and an apps view, and each
        // must send its links out.
        Activity[] screens = {start(), Robolectric.buildActivity(SettingsActivity.class).setup().get()};
        for (Activity screen : screens) {
            for (int id : new int[] {R.id.socs_web_view, R.id.apps_web_view}) {
                WebView view = screen.findViewById(id);
                String before = shadowOf(view).getLastLoadedUrl();
                // Putting the view id in the link gives each view a different URL, so a match
                // cannot come from an earlier view.
                String link = "https://apps.example/app/" + id;
                // Returning true tells the web view not to load the link itself; the client
                // instead starts an ACTION_VIEW intent for it.
                assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
                Intent opened = shadowOf(screen).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, opened.getAction());
                assertEquals(link, opened.getDataString());
                // The view's own page must stay as it was.
                assertEquals(before, shadowOf(view).getLastLoadedUrl());
            }
        }
    }
}
