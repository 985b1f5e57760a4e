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
		// This compares references, not string contents, so a "0" built at runtime still resets
		// the value to index 0.
		if(newValue != "0")
			pref.setValueIndex(0);
		return true;
	}
	
}
