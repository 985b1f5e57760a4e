/*
 * Mirrors a checkbox or switch onto a SeekBarPref: it enables or disables that preference's seek
 * bar, stores the state under "seekBarEnabled" plus the preference index in the default shared
 * preferences, then notifies the preference.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

class SeekBarToggleListener implements CompoundButton.OnCheckedChangeListener {
	final SeekBarPref pref;
	
	
	SeekBarToggleListener(SeekBarPref seekBarPref) {
		this.pref = seekBarPref;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
				(pref.getContext());
		SharedPreferences.Editor editor = sharedPreferences.edit();
		pref.seekBar.setEnabled(isChecked);
		editor.putBoolean
			("seekBarEnabled" + pref.prefIndex, isChecked);
		// commit writes synchronously, so the flag is stored before notifyChanged lets the
		// preference's view be rebound.
		editor.commit();
		pref.notifyChanged();
		
	}
	
}
