/*
 * Preference row with an icon, an enable checkbox and a seek bar whose value runs from min to max.
 * The bar itself spans 0 to max - min; each position is shifted by min, clamped and rounded to
 * interval, then persisted as an int. The enabled state is kept in the default shared preferences
 * under "seekBarEnabled" plus prefIndex and is read when the views are created and bound.
 * onBindView swaps in the inflated bar, and updateViews copies the stored state onto it.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class SeekBarPref extends Preference implements SeekBar.OnSeekBarChangeListener {
    private int max = 100;
    private int min = 0;
    private int progress;
    private String unitsLeft = "";
    private String unitsRight = "";
    private TextView valueText;
    private CheckBox enabledCheckBox;
    private int interval = 1;
    private Bitmap icon;
    int prefIndex = 0;
    SeekBar seekBar;

    /**
     * Built in code with a range of 1 to 20 starting at 10, so the bar spans 0 to 19 and starts at
     * position 9. index keeps each row's enabled key separate.
     */
    public SeekBarPref(Context context, Bitmap icon, int index) {
        super(context);
        max = 20;
        progress = 10;
        min = 1;
        this.icon = icon;
        unitsLeft = "";
        unitsRight = "";
        prefIndex = index;
        interval = 1;
        seekBar = new SeekBar(context);
        seekBar.setMax(max - min);
        seekBar.setOnSeekBarChangeListener(this);
        setWidgetLayoutResource(R.layout.seek_bar_preference);
    }

    public SeekBarPref(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public SeekBarPref(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private String getAttributeWithDefault(AttributeSet attrs, String namespace, String attributeName, String defaultValue) {
        String value = attrs.getAttributeValue(namespace, attributeName);
        return (value != null ? value : defaultValue);
    }

    /**
     * Attributes are read first because setMax below needs the final max and min.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        readAttributes(attrs);
        seekBar = new SeekBar(context, attrs);
        seekBar.setMax(max - min);
        seekBar.setOnSeekBarChangeListener(this);
        // Rows built from XML keep prefIndex 0, so they all share the key "seekBarEnabled0".
        seekBar.setEnabled(PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("seekBarEnabled" + prefIndex, true));
        setWidgetLayoutResource(R.layout.seek_bar_preference);
    }

    private void readAttributes(AttributeSet attrs) {
        max = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100);
        // min, the units and interval are looked up under the literal namespace "seekbar", and max
        // under the android namespace with default 100. unitsRight falls back to "units" and then
        // to an empty string.
        min = attrs.getAttributeIntValue("seekbar", "min", 0);
        unitsLeft = getAttributeWithDefault(attrs, "seekbar", "unitsLeft", "");
        unitsRight = getAttributeWithDefault(attrs, "seekbar", "unitsRight", getAttributeWithDefault(attrs, "seekbar", "units", ""));
        // A non-numeric interval is printed and leaves interval at its current value.
        try {
            String newInterval = attrs.getAttributeValue("seekbar", "interval");
            if (newInterval != null)
                interval = Integer.parseInt(newInterval);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the field changes; the bar's range follows at the next onBindView.
     */
    public void setMax(int max) {
        this.max = max;
    }

    protected void updateViews(View view) {
        // enabledCheckBox is set in onCreateView. If it is still null, the exception lands in the
        // catch and every view update after it is skipped.
        try {
            ((ImageView)view.findViewById(R.id.seekBarPrefIcon)).setImageDrawable(new BitmapDrawable(getContext().getResources(),icon));
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            boolean enabled = prefs.getBoolean("seekBarEnabled" + prefIndex, true);
            enabledCheckBox.setChecked(enabled);
            seekBar.setEnabled(enabled);
            valueText = (TextView) view.findViewById(R.id.seekBarPrefValue);
            valueText.setText(String.valueOf(progress));
            valueText.setMinimumWidth(30);
            // The bar holds the value minus min; for example, value 10 with min 1 sits at position
            // 9.
            seekBar.setProgress(progress - min);
            ((TextView) view.findViewById(R.id.seekBarPrefUnitsRight)).setText(unitsRight);
            ((TextView) view.findViewById(R.id.seekBarPrefUnitsLeft)).setText(unitsLeft);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        if (view != null) {
            // The bar from the constructor is replaced by the one in the row layout, so its range
            // and listener are set again here.
            seekBar = (SeekBar) view.findViewById(R.id.seekBarPrefSeekBar);
            seekBar.setMax(max - min);
            seekBar.setOnSeekBarChangeListener(this);
        }
        updateViews(view);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);
        ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
        enabledCheckBox = (CheckBox) view.findViewById(R.id.seekBarPrefEnabled);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        enabledCheckBox.setChecked(prefs.getBoolean("seekBarEnabled" + prefIndex, true));
        enabledCheckBox.setOnCheckedChangeListener(new SeekBarToggleListener(this));
        return (view);
    }

    @Override
    public void onDependencyChanged(Preference dependency, boolean disableDependent) {
        super.onDependencyChanged(dependency, disableDependent);
        if (seekBar != null)
            seekBar.setEnabled(!disableDependent);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray ta, int index) {
        // A missing XML default falls back to 100.
        return (ta.getInt(index, 100));
    }


    @Override
    public void onProgressChanged(SeekBar seek, int newProgress, boolean fromTouch) {
        // Example with min 0, max 100 and interval 5: position 12 gives 12, which is not a
        // multiple of 5, so round(2.4) * 5 = 10.
        int newValue = min + newProgress;
        if (newValue > max) {
            newValue = max;
        } else if (newValue < min) {
            newValue = min;
        } else if (interval != 1 && newValue % interval != 0) {
            // Rounding can pass min or max, so the result is kept within them.
            newValue = Math.min(max, Math.max(min, Math.round( ((float) newValue) / interval) * interval));
        }

        // If a listener rejects the value, the bar goes back to the last accepted value and
        // nothing is stored.
        if (!callChangeListener(newValue)) {
            seek.setProgress(progress - min);
            return;
        }

        progress = newValue;
        // valueText is only assigned in updateViews, so this relies on the row having been bound.
        valueText.setText(String.valueOf(newValue));
        persistInt(newValue);
    }


    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        if (restoreValue) {
            // Falls back to the current progress when nothing is stored.
            progress = getPersistedInt(progress);
        } else {
            int temp = 0;
            try {
                // Unboxing a null default, or casting a non-Integer one, throws here; the
                // exception is printed and 0 is stored instead.
                temp = (Integer) defaultValue;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            persistInt(temp);
            progress = temp;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seek) {
        // Triggers a rebind once the drag ends, so updateViews redraws the row from the stored
        // value.
        notifyChanged();
    }

    /**
     * Lets SeekBarToggleListener, in this package, rebind the row after its checkbox changes.
     */
    @Override
    protected void notifyChanged() {
        super.notifyChanged();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Keeps the bar in step with the whole row.
        seekBar.setEnabled(enabled);
    }

}
