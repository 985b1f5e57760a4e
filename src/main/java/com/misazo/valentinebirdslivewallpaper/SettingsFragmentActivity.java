/*
 * Builds one of four settings screens, chosen by the SettingCategory passed in the launching
 * Intent, and ends by showing an ad. Each branch first inflates its preference XML and then
 * changes it by scanning the public fields of DrawableIds by name: it removes entries with no
 * matching resources, generates one slider per animated sprite, or fills the glass-effect list.
 * The adProcessed extra decides the ad step: a banner if it is true, otherwise an interstitial
 * whose display is reported back through the activity result. setContentView must come before
 * loadBannerAd, because the banner is added to a LinearLayout in that layout.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class SettingsFragmentActivity extends PreferenceActivity {
	/**
	 * Default shared preferences; the animations branch reads the rain and snowfall toggles from
	 * them.
	 */
	SharedPreferences preferences;
	/**
	 * Comes from the launching Intent's "adProcessed" extra and is false when that extra is
	 * missing.
	 */
	private boolean adProcessed;
	
	/**
	 * Method that shows 'interstitial' ad if it is ready.
	 * Also forwards adProcessed flag value to the result Intent.
	 */
	private void showInterstitialAndSetResult() {
		// Does nothing unless all three checks hold, so no result is set when the ad is not loaded
		// and the caller gets the default result.
		if (adProcessed == false 
				&& AdHelper.interstitialAd != null 
				&& AdHelper.interstitialAd.isLoaded()) 
		{
			AdHelper.interstitialAd.show();
			Intent adProcessedIntent = new Intent();
			// The result carries adProcessed=true only on the path where the interstitial was
			// actually shown.
			adProcessedIntent.putExtra("adProcessed", true);
			setResult(RESULT_OK, adProcessedIntent);
			
		}
	}
	
	/**
	 * This method adds Google Play Services ad view to the settings fragment
	 * @param adCodeId Resource id of the ad code
	 * @return Always false
	 */
	protected boolean loadBannerAd(int adCodeId) {
		String adCode = getResources().getString(adCodeId);
		// A resource value of "0" turns off the banner, and no AdView is created.
		if (adCode.equals("0")) 
			return false;
		AdView ad = new AdView(this);
		ad.setAdSize(AdSize.BANNER);
		ad.setAdUnitId(adCode);
		ad.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
		// Needs the layout from setContentView in onCreate; called earlier, findViewById would
		// find no container.
		final LinearLayout layout = (LinearLayout)findViewById(R.id.adViewBanner_LinearLayout);
		layout.addView(ad);
		// Both paths return false, so callers cannot tell from the return value whether a banner
		// was added.
		return false;
	}
	
	/**
	 * When settings fragment is launched, depending on what preference screen
	 * has been clicked, appropriate preference screen from a resource file is loaded.
	 * For example, if "Animations" on the main Settings screen was clicked, 
	 * "Animations" preference screen will be loaded.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    adProcessed = getIntent().getBooleanExtra("adProcessed", false);
	    preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	    setContentView(R.layout.settings_fragment_layout);
	    // Precondition: the Intent must carry a SettingCategory under "FRAGMENT". Branches are
	    // picked by enum equality.
	    SettingCategory category = (SettingCategory) getIntent().getExtras().get("FRAGMENT");
	    if (category.equals(SettingCategory.COMMON)) {
            addPreferencesFromResource(R.xml.settings_fragment_common);
            Field[] fields = DrawableIds.class.getFields();
            for (int i=0; i<fields.length; i++) {
        		try {
	                // The first field whose name contains "background" removes both lists from the
	                // common screen, and the break ensures they are removed only once.
	                if (fields[i].getName().contains("background")) {
	                	PreferenceScreen commonScreen = (PreferenceScreen) findPreference("common_settings_screen");
	                    ListPreference transitionPref = (ListPreference) findPreference("transition");
	                    ListPreference periodPref = (ListPreference) findPreference("period");
	                    commonScreen.removePreference(transitionPref);
	                    commonScreen.removePreference(periodPref);
	                    break;
	                }
        		} catch (Exception e) {
        			e.printStackTrace();
        		}
            }
	        // Every branch ends with this same choice between a banner and an interstitial.
	        if (adProcessed) 
	        	loadBannerAd(R.string.bannerAd);
	        else showInterstitialAndSetResult();
	    }
	    else if (category.equals(SettingCategory.ANIMATIONS)) {
            addPreferencesFromResource(R.xml.settings_fragment_animations);
            PreferenceCategory animationsCategory = (PreferenceCategory) findPreference("animationsCategory");
            // Goes up by one for each sprite field that passes the rain and snowfall filters,
            // including fields without "_tr_". Keys therefore follow the sprite's position among
            // the filtered fields, not only among the sliders.
            int seekBarId = 1;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Fetch bitmap data from the resources without loading it in memory
            options.inJustDecodeBounds = true;
            // Unscaled sizes: the density factor below scales them once.
            options.inScaled = false;
            Field[] fields = DrawableIds.class.getFields();
            // Sprites for disabled rain or snowfall are skipped by continue before seekBarId
            // advances, so they get neither a slider nor an id.
            boolean rain_on = preferences.getBoolean("rain_enabled", false);
            boolean snowfall_on = preferences.getBoolean("snowfall_enabled", false);
            for (int i=0; i<fields.length; i++) {
        		try {
	                if ((fields[i].getName().contains("sprite"))) {
	                	if (fields[i].getName().contains("_rain"))
	                		if (!rain_on) continue;
	                	if (fields[i].getName().contains("_snowfall"))
	                		if (!snowfall_on) continue;
	                        
		                // Check if file name has "_tr_"
		                if (fields[i].getName().contains("_tr_")) {
		                    String fileName = fields[i].getName();
		                    // Split fileName into array of strings and iterate through them
		                    int frameCount = 1;
		                    // Example: for a token "6fr", splitting on letters gives ["6"], so
		                    // frameCount is 6. If no token ends in "fr", frameCount stays 1 and
		                    // the whole width is used as one frame.
		                    for (String s : fileName.split("_")) {
		                    	// When reached "Xfr" string in array, stop in order to know a number of frames
		                        if (s.endsWith("fr")) {
		                            String[] strings = s.split("[a-z]");
		                            // A token ending in "fr" without leading digits makes this
		                            // throw. The catch below then skips the sprite, and seekBarId
		                            // does not advance.
		                            frameCount = Integer.valueOf(strings[0]);
		                            break;
		                        }
		                    }
		                    // With inJustDecodeBounds set, this call fills only the size and
		                    // density fields of options and returns no bitmap.
		                    BitmapFactory.decodeResource(getResources(), fields[i].getInt(i), options);
		                    // Bounds were read unscaled, but the decode below scales to the target
		                    // density, so the crop size is scaled the same way. Example: inDensity
		                    // 160 and inTargetDensity 320 give 2.0, so a 600-pixel-wide strip
		                    // becomes 1200, and with 6 frames each frame is 200 wide.
		                    float density = (float) options.inTargetDensity / (float) options.inDensity;
		        			int newWidth = (int) (options.outWidth * density + 0.5f);
		        			int newHeight = (int) (options.outHeight * density + 0.5f);
		        			// Fetch one frame of the whole sprite from resources and save it in Bitmap
		                	Bitmap bitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(getResources(), fields[i].getInt(i)), 
		        					0, 0, newWidth / frameCount, newHeight);
		                	// Resize the Bitmap to 100x100 pixels
		                	bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
		                    SeekBarPref seekBar = new SeekBarPref(this, bitmap, seekBarId);
		                    // Rain and snowfall sliders get a range and default of 100; other
		                    // sliders keep whatever SeekBarPref sets.
		                    if (fields[i].getName().contains("_rain") || fields[i].getName().contains("_snowfall")) {
		                        seekBar.setMax(100);
		                        seekBar.setDefaultValue(100);
		                    }
		                    // Example: the third qualifying sprite is stored under key "seekBar3".
		                    seekBar.setKey("seekBar"+seekBarId);
		                    seekBarId++;
		                    animationsCategory.addPreference(seekBar);
		                }
		                else seekBarId++;
	                }
        		} catch (Exception e) {
        			// Failures are handled per field, so one bad resource does not stop the
        			// remaining sprites.
        			e.printStackTrace();
        		}
            }
	        if (adProcessed) loadBannerAd(R.string.bannerAd);
	        else showInterstitialAndSetResult();	        
	    }
        else if (category.equals(SettingCategory.BACKGROUNDS)) {
            addPreferencesFromResource(R.xml.settings_fragment_backgrounds);
            PreferenceScreen backgroundsScreen = (PreferenceScreen) findPreference("backgrounds_settings_screen");
            Preference listBackground = findPreference("listBackground");
            // Simulates a tap on the background list, passing its order as the position, so its
            // choice dialog opens at once without a real click.
            backgroundsScreen.onItemClick(null, null, listBackground.getOrder(), 0);
            if (adProcessed) loadBannerAd(R.string.bannerAd);
	        else showInterstitialAndSetResult();
        }
        else if (category.equals(SettingCategory.EFFECTS)) {
            addPreferencesFromResource(R.xml.settings_fragment_effects);
            // Each flag records whether any drawable of that effect family exists; families
            // without one have their preference removed below.
            boolean gotten_fog = false,
            		gotten_rain = false,
            		gotten_glass = false,
            		gotten_snowfall = false,
            		gotten_sparks = false,
            		gotten_overlay = false,
            		gotten_web = false;
            Field[] fields = DrawableIds.class.getFields();
            List<CharSequence> entries = new ArrayList<CharSequence>();
            List<CharSequence> entryValues = new ArrayList<CharSequence>();
            // "None", with value "0", is always the first entry ahead of any glass effects.
            entries.add(getResources().getString(R.string.none));
            entryValues.add("0");
            // The else-if chain counts each field for the first matching family only; a name
            // containing both "overlay_" and "_rain" sets only gotten_overlay.
            for (int i=0; i<fields.length; i++) {
            	if (fields[i].getName().contains("drops_on_glass") 
            			|| fields[i].getName().contains("misted_glass") 
            			|| fields[i].getName().contains("frozen_glass")) {
		        	// Any glass field sets the flag, but only "_hor" variants add list entries. If
		        	// there are glass fields but none are "_hor", the list holds only "None".
		        	gotten_glass = true;
		            if (fields[i].getName().contains("drops_on_glass")) {
		                if (fields[i].getName().contains("_hor")) {
		                	entries.add(getResources().getString(R.string.dropsonGlass));
		                	entryValues.add(getResources().getString(R.string.drops_on_glass));
		                	gotten_glass = true;
		                }
		            }
		            else if (fields[i].getName().contains("misted_glass")) {
		                if (fields[i].getName().contains("_hor")) {
		                	entries.add(getResources().getString(R.string.mistedGlass));
		                	entryValues.add(getResources().getString(R.string.misted_glass));
		                	gotten_glass = true;
		                }
		            }
		            else if (fields[i].getName().contains("frozen_glass")) {
		                if (fields[i].getName().contains("_hor")) {
		                	entries.add(getResources().getString(R.string.frozenGlass));
		                	entryValues.add(getResources().getString(R.string.frozen_glass));
		                	gotten_glass = true;
		                }
		            }
            	}
            	else if (fields[i].getName().contains("overlay_")) {
                    gotten_overlay = true;
                }
            	else if (fields[i].getName().contains("_rain")) {
                    gotten_rain = true;
                }
            	else if (fields[i].getName().contains("_snowfall")) {
                    gotten_snowfall = true;
                }
            	else if (fields[i].getName().contains("spark_")) {
                    gotten_sparks = true;
                }
            	else if (fields[i].getName().contains("_fog")) {
                	gotten_fog = true;
                }
            	else if (fields[i].getName().contains("web")) {
            		gotten_web = true;
            	}
            }
            PreferenceScreen effectsScreen = (PreferenceScreen) findPreference("effects_settings_screen");
            ListPreference listEffect = (ListPreference) findPreference("effects");
            OvListPref listOverlay = (OvListPref) findPreference("listOverlay");
            CheckBoxPreference enableRain = (CheckBoxPreference) findPreference("rain_enabled");
            CheckBoxPreference enableSnowfall = (CheckBoxPreference) findPreference("snowfall_enabled");
            CheckBoxPreference enableSparks = (CheckBoxPreference) findPreference("sparks_enabled");
            CheckBoxPreference enableFog = (CheckBoxPreference) findPreference("mist_enabled");
            CheckBoxPreference enableWeb = (CheckBoxPreference) findPreference("web_enabled");
            
            // Fill the effects list with the glass effects found, or remove it if there are none
            if (gotten_glass) {
            	// The effect list and the overlay list each get a listener built with the other
            	// preference, so a change in one can act on the other.
            	listEffect.setEntries(entries.toArray(new CharSequence[entries.size()]));
            	listEffect.setEntryValues(entryValues.toArray(new CharSequence[entryValues.size()]));
            	listEffect.setOnPreferenceChangeListener(new OvListPrefChangeListener(this, listOverlay));
            	listOverlay.setOnPreferenceChangeListener(new ListPrefChangeListener(this, listEffect));
            } else effectsScreen.removePreference(listEffect);
            // Each toggle whose family has no drawables is removed from the effects screen.
            if (!gotten_overlay) effectsScreen.removePreference(listOverlay);
            if (!gotten_rain) effectsScreen.removePreference(enableRain);
            if (!gotten_snowfall) effectsScreen.removePreference(enableSnowfall);
            if (!gotten_sparks) effectsScreen.removePreference(enableSparks);
            if (!gotten_fog) effectsScreen.removePreference(enableFog);
            if (!gotten_web) effectsScreen.removePreference(enableWeb);
            if (adProcessed) loadBannerAd(R.string.bannerAd);
	        else showInterstitialAndSetResult();	        
        }
	}
}
