/*
 * Drives the settings hub as a user would. open clicks a category button, takes the intent the hub
 * started for a result and builds the category screen from it. close finishes that screen and
 * hands its result back to the hub, so open must come before close, and the two are paired through
 * request. Settings are read through the app's default shared preferences, where the screens'
 * preferences write. bind builds a preference's row on its own so its widgets can be used without
 * scrolling. settle runs whatever the dialogs posted to the main looper.
 */
package com.misazo.valentinebirdslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings hub and its four category screens, opened from the hub's own buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * JUnit makes a new instance for every test, so each test gets its own hub, already created,
     * started and resumed.
     */
    private final SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    /**
     * receiveResult matches a result to the intent that asked for it, so close needs the intent
     * that the last open used.
     */
    private Intent request;

    /** Clicks a category button on the hub and starts the screen it asks for. */
    private SettingsFragmentActivity open(int button) {
        hub.findViewById(button).performClick();
        // The hub starts category screens for a result, so the intent is taken from the for-result
        // record rather than the plain start record.
        request = shadowOf(hub).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SettingsFragmentActivity.class, request).setup().get();
    }

    /** Closes a category screen and hands its result back to the hub, as Android does. */
    private void close(SettingsFragmentActivity screen) {
        screen.finish();
        // The hub only learns that a screen has ended through this result; the second screen's
        // adProcessed extra depends on it.
        shadowOf(hub).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Lets the main looper run what a shown or dismissed dialog posted, frames included. */
    private static void settle() {
        // Advancing the clock by a second lets delayed posts run, such as dialog animations and
        // list clicks, not only the ones already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(hub);
    }

    private static View bind(SettingsFragmentActivity screen, Preference pref) {
        // A null convertView makes the preference inflate and bind a new row. Changes made on that
        // row's widgets reach the preference just as they would on screen.
        return pref.getView(null, screen.getListView());
    }

    @Test
    public void hubOpensEachCategoryForAResultAndExits() {
        // The buttons are listed in the same order as SettingCategory.values(), so index i pairs
        // each button with the category it must request.
        int[] buttons = {R.id.settings_common_button, R.id.settings_animations_button,
                R.id.settings_backgrounds_button, R.id.settings_effects_button};
        SettingCategory[] categories = SettingCategory.values();
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(View.VISIBLE, hub.findViewById(buttons[i]).getVisibility());
            hub.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(hub).getNextStartedActivityForResult().intent;
            assertEquals(SettingsFragmentActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(categories[i], intent.getSerializableExtra("FRAGMENT"));
            // The default is true, so a missing extra fails this check just as a true value would;
            // the hub must send false on a first open.
            assertFalse(intent.getBooleanExtra("adProcessed", true));
        }
        hub.findViewById(R.id.settings_exit_button).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void firstScreenShowsTheInterstitialAndLaterOnesABanner() {
        assertTrue(AdHelper.interstitialAd.isLoaded());
        SettingsFragmentActivity first = open(R.id.settings_common_button);
        assertFalse("shown and used up", AdHelper.interstitialAd.isLoaded());
        // The screen that showed the interstitial reports adProcessed true in its result, which
        // the hub then passes on to later screens.
        assertTrue(shadowOf(first).getResultIntent().getBooleanExtra("adProcessed", false));
        LinearLayout bannerFrame = first.findViewById(R.id.adViewBanner_LinearLayout);
        // A screen that showed the interstitial adds no banner.
        assertEquals(0, bannerFrame.getChildCount());
        // The result has to reach the hub before the next open, or the hub would not know that the
        // ad was already shown.
        close(first);

        // Reloading the interstitial means that, if the second screen showed it again, the loaded
        // check after it would fail.
        AdHelper.interstitialAd.loadAd(null);
        SettingsFragmentActivity second = open(R.id.settings_animations_button);
        // The second request carries adProcessed true, learned from the first screen's result, so
        // this screen shows a loaded banner and skips the interstitial.
        assertTrue(second.getIntent().getBooleanExtra("adProcessed", false));
        assertTrue("no second interstitial", AdHelper.interstitialAd.isLoaded());
        bannerFrame = second.findViewById(R.id.adViewBanner_LinearLayout);
        assertEquals(1, bannerFrame.getChildCount());
        assertTrue(((AdView) bannerFrame.getChildAt(0)).isLoaded());
    }

    @Test
    public void commonScreenHoldsTheSettingsTheEngineReads() {
        SettingsFragmentActivity screen = open(R.id.settings_common_button);
        ListPreference transition = (ListPreference) screen.findPreference("transition");
        ListPreference period = (ListPreference) screen.findPreference("period");
        CheckBoxPreference doubleTap = (CheckBoxPreference) screen.findPreference("double_tap");
        // Defaults as first read: double tap on and a volume of 50.
        assertTrue(doubleTap.isChecked());
        assertTrue(screen.findPreference("volumeLevel") instanceof SeekBarPref);
        assertEquals(50, prefs().getInt("volumeLevel", 0));

        // ListPreference.setValue writes to shared preferences straight away, and the checks below
        // read it back.
        transition.setValue("3");
        period.setValue("5");
        doubleTap.setChecked(false);
        assertEquals("3", prefs().getString("transition", null));
        assertEquals("5", prefs().getString("period", null));
        // The wallpaper is built after the change, so it sees double_tap off.
        Wallpaper wallpaper = new Wallpaper(320, 200);
        wallpaper.show();
        // Anything the wallpaper started while being shown is discarded, so the null check below
        // concerns only the double tap.
        shadowOf(wallpaper.service).clearNextStartedActivities();
        wallpaper.doubleTap(160, 100);
        assertNull(shadowOf(wallpaper.service).getNextStartedActivity());
    }

    @Test
    public void animationsScreenHasASliderPerSprite() {
        SettingsFragmentActivity screen = open(R.id.settings_animations_button);
        PreferenceGroup category = (PreferenceGroup) screen.findPreference("animationsCategory");
        // One slider for each of the six sprite layers, keyed seekBar1 to seekBar6 in this order.
        assertEquals(6, category.getPreferenceCount());
        int[] sprites = {DrawableIds.sprite_001_7fr_350ms_5pr_tr_1gr_1wd_rotate_star_17,
                DrawableIds.sprite_10fr_6pr_140ms_tr_2gr_1nwd_heart_3, DrawableIds.sprite_12fr_100ms_5pr_tr_3gr_1wd_firefly_4,
                DrawableIds.sprite_15fr_10pr_140ms_tr_2gr_1nwd_rotate_diamond_4,
                DrawableIds.sprite_15fr_9pr_160ms_tr_1gr_2wd_rotate_diamond_3, DrawableIds.sprite_9fr_8pr_120ms_tr_2ngr_2wd_heart_1};
        for (int n = 1; n <= 6; n++) {
            SeekBarPref slider = (SeekBarPref) category.getPreference(n - 1);
            assertEquals("seekBar" + n, slider.getKey());
            View row = bind(screen, slider);
            // Each row's icon is a 100 by 100 bitmap whose centre pixel must match the sprite's
            // pixel at (h/2, h/2). That point is the centre of the leftmost h by h square of a
            // sprite image h pixels high.
            Bitmap icon = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.seekBarPrefIcon)).getDrawable()).getBitmap();
            assertEquals(100, icon.getWidth());
            assertEquals(100, icon.getHeight());
            Bitmap sprite = BitmapFactory.decodeResource(screen.getResources(), sprites[n - 1]);
            assertEquals(sprite.getPixel(sprite.getHeight() / 2, sprite.getHeight() / 2), icon.getPixel(50, 50));
            // Every sprite slider starts at 10.
            assertEquals("10", ((TextView) row.findViewById(R.id.seekBarPrefValue)).getText().toString());
        }
        SeekBarPref third = (SeekBarPref) category.getPreference(2);
        View row = bind(screen, third);
        SeekBar bar = row.findViewById(R.id.seekBarPrefSeekBar);
        // This slider stores its minimum plus the progress. Progress 6 is saved as 7, so the
        // minimum here is 1, while the volume slider below stores progress 30 as 30.
        bar.setProgress(6);
        assertEquals(7, prefs().getInt("seekBar3", 0));
        ((CheckBox) row.findViewById(R.id.seekBarPrefEnabled)).setChecked(false);
        assertFalse(prefs().getBoolean("seekBarEnabled3", true));
        assertFalse(bar.isEnabled());
    }

    @Test
    public void backgroundsScreenOpensThePickerAtOnce() {
        // The background is stored before the screen opens, so the picker must mark that row as
        // chosen.
        prefs().edit().putString("listBackground", "ground_05_hor").commit();
        open(R.id.settings_backgrounds_button);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        ListAdapter rows = picker.getListView().getAdapter();
        // There are 19 rows, and row 0 alone has no image. The rows checked here agree with
        // WallpaperEngineTest's GROUNDS shifted by one: row 8 is ground_05_hor, which is
        // GROUNDS[7], and row 3 is ground_022_hor, which is GROUNDS[2].
        assertEquals(19, rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getView(i, null, picker.getListView());
            assertEquals(i == 8, ((CheckedTextView) row.findViewById(R.id.check)).isChecked());
            assertEquals(i > 0, ((BitmapDrawable) ((ImageView) row.findViewById(R.id.image)).getDrawable()).getBitmap() != null);
        }
        shadowOf(picker).clickOnItem(3);
        // The pick is handled through posts on the main looper, so they must run before the
        // preference is read.
        settle();
        assertEquals("ground_022_hor", prefs().getString("listBackground", null));
    }

    @Test
    public void effectsScreenKeepsTheOverlayPickerAndSparks() {
        SettingsFragmentActivity screen = open(R.id.settings_effects_button);
        PreferenceGroup effects = (PreferenceGroup) screen.findPreference("effects_settings_screen");
        // The effects group holds exactly two preferences: the overlay picker and sparks_enabled.
        assertEquals(2, effects.getPreferenceCount());
        assertNotNull(screen.findPreference("sparks_enabled"));
        Preference overlay = screen.findPreference("listOverlay");
        // The value "0" is the first overlay entry; WallpaperEngineTest uses it to draw no
        // overlay.
        assertEquals(0, ((ListPreference) overlay).findIndexOfValue("0"));

        int position = 0;
        while (screen.getListView().getAdapter().getItem(position) != overlay) position++;
        shadowOf(screen.getListView()).performItemClick(position);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The overlay picker offers two choices, and index 1 is overlay_hor.
        assertEquals(2, picker.getListView().getAdapter().getCount());
        // The dialog finishes showing before the click, so clickOnItem acts on a fully laid-out
        // list.
        settle();
        shadowOf(picker).clickOnItem(1);
        settle();
        assertEquals("overlay_hor", prefs().getString("listOverlay", null));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void sliderStoresMinPlusProgressWithinItsRange() {
        SettingsFragmentActivity screen = open(R.id.settings_common_button);
        SeekBar shown = screen.getListView().findViewById(R.id.seekBarPrefSeekBar);
        // The visible bar must take at least a third of the list's width.
        assertTrue("bar too narrow to drag", shown.getWidth() * 3 >= screen.getListView().getWidth());
        SeekBarPref volume = (SeekBarPref) screen.findPreference("volumeLevel");
        View row = bind(screen, volume);
        SeekBar bar = row.findViewById(R.id.seekBarPrefSeekBar);
        TextView value = row.findViewById(R.id.seekBarPrefValue);
        bar.setProgress(30);
        assertEquals(30, prefs().getInt("volumeLevel", 0));
        assertEquals("30", value.getText().toString());
        // The progress is passed straight to the listener because SeekBar.setProgress would clamp
        // it. The out-of-range 130 is stored and shown as 100, the top of the volume range.
        volume.onProgressChanged(bar, 130, true);
        assertEquals(100, prefs().getInt("volumeLevel", 0));
        assertEquals("100", value.getText().toString());
    }
}
