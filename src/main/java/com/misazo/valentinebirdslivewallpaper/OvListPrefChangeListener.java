/*
 * Accepts every change to the preference it listens on and, as a side effect, resets the paired
 * OvListPref to its first entry whenever the new value is anything but the string "0", null
 * included.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.preference.Preference;

class OvListPrefChangeListener implements Preference.OnPreferenceChangeListener {
	
	final SettingsFragmentActivity activity;
	private final OvListPref pref;
	
	OvListPrefChangeListener(SettingsFragmentActivity activity, OvListPref pref) {
		this.activity = activity;
		this.pref = pref;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// Any effect but "0" resets the overlay list to index 0.
		if(!"0".equals(newValue))
			pref.setValueIndex(0);
		return true;
	}
	
}
