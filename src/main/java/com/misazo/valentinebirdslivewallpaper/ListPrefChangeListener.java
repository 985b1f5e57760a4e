package com.misazo.valentinebirdslivewallpaper;

import android.preference.ListPreference;
import android.preference.Preference;

class ListPrefChangeListener implements Preference.OnPreferenceChangeListener {
	
	final SettingsFragmentActivity activity;
	private final ListPreference pref;
	
	ListPrefChangeListener(SettingsFragmentActivity activity, ListPreference pref) {
		this.activity = activity;
		this.pref = pref;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// Any overlay but "0" resets the effect list to index 0, and the change is still accepted.
		if(!"0".equals(newValue))
			pref.setValueIndex(0);
		return true;
	}
	
}
