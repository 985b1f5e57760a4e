/*
 * Overlay counterpart of BackListPref. It lists DrawableIds fields whose names contain both
 * "overlay_" and "_hor" as image choices, after a first "no overlay" slot with value "0" and
 * resource id 0. The constructor fills parallel label, value and id lists, and the dialog feeds
 * the labels and ids to ImageChoiceAdapter. onSetInitialValue rebuilds the values with the same
 * filter and also sets them as the labels.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.util.AttributeSet;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

class OvListPref extends ListPreference {

    private List entries = null;

    private List entryValues = null;

    private int[] resourceIds = null;

    public OvListPref(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray a = context.obtainStyledAttributes(attributeSet,
                Styleables.BackListPref);

        ArrayList ids = new ArrayList();

        entries = new ArrayList();
        entryValues = new ArrayList();

        Field f[] = DrawableIds.class.getFields();
        ids.add(0);
        entries.add(context.getResources().getString(R.string.noOverlay));
        entryValues.add(String.valueOf(0));

        // There is no orientation search as in BackListPref, so names without "_hor" are never
        // listed.
        for (int i = 0; i < f.length; i++) {
            try {
                    if (f[i].getName().contains("overlay_") && f[i].getName().contains("_hor")) {
                        // A field whose value can't be read is missing from all three lists, which
                        // keeps index n aligned across them.
                        ids.add(f[i].getInt(i));
                        entries.add(" ");
                        entryValues.add(f[i].getName());
                    }
                } catch (Exception e) {
                }
        }
        setEntries((CharSequence[])entries.toArray(new CharSequence[entries.size()]));
        setEntryValues((CharSequence[])entryValues.toArray(new CharSequence[entryValues.size()]));

        resourceIds = new int[ids.size()];
        for (int i = 0; i < resourceIds.length; i++) {
            resourceIds[i] = (Integer) ids.get(i);
        }
        a.recycle();
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        // Same lookup as BackListPref: an unset key falls back to "1", and a value with no match
        // gives -1.
        int clickedDialogEntryIndex = findIndexOfValue(getSharedPreferences().getString(getKey(), "1"));
        builder.setAdapter(new ImageChoiceAdapter(getContext(), R.layout.listitem,
                (CharSequence[])entries.toArray(new CharSequence[entries.size()]), resourceIds, clickedDialogEntryIndex), this);
        super.onPrepareDialogBuilder(builder);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        entryValues = new ArrayList();
        entryValues.add(String.valueOf(0));
        Field f[] = DrawableIds.class.getFields();
        for (int i = 0; i < f.length; i++) {
            try {
                    if (f[i].getName().contains("overlay_") && f[i].getName().contains("_hor")) {
                        entryValues.add(f[i].getName());
                    }
            } catch(Exception e) {
            }
        }
        // After this, the entries list that the dialog reads still holds the constructor's labels,
        // while the preference's own entries become the value strings.
        setEntries((CharSequence[])entryValues.toArray(new CharSequence[entryValues.size()]));
        setEntryValues((CharSequence[])entryValues.toArray(new CharSequence[entryValues.size()]));
        super.onSetInitialValue(restorePersistedValue, defaultValue);
    }
}
