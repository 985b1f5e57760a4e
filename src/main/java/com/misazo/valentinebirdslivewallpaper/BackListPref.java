/*
 * Builds a list preference of background images by scanning the field names of DrawableIds. The
 * constructor picks one orientation marker, then keeps fields whose names contain it and "ground",
 * leaving out names with "_top", "_bottom" or "blankstub". After a first slot for the gallery
 * option (value "-1", id 0), each kept field adds its int value to resourceIds, a blank label to
 * entries and its field name as the stored value. The dialog shows these through
 * ImageChoiceAdapter, and onSetInitialValue repeats the same filter, so both filters must change
 * together.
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

public class BackListPref extends ListPreference {

    private List entries = null;

    private String nameFilter;

    private List entryValues = null;

    private int[] resourceIds = null;

    public BackListPref(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray a = context.obtainStyledAttributes(attributeSet,
                Styleables.BackListPref);

        ArrayList ids = new ArrayList();
        entries = new ArrayList();
        entryValues = new ArrayList();

        Field f[] = DrawableIds.class.getFields();

        // This value stays if the loop below finds no orientation marker; then every name
        // containing "background" that passes the other checks is listed.
        nameFilter = "background";

        ids.add(0);
        entries.add(context.getResources().getString(R.string.galleryDynamic));
        entryValues.add(String.valueOf(-1));

        // pick the orientation marker used by the first background drawable
        for (int i = 0; i < f.length; i++) {
            // The first field containing "ground" plus a landscape or portrait marker decides, and
            // the loop stops there. When one name has both markers, "_hor" wins over "_landscape"
            // and "_vert" over "_portrait", and the landscape test runs before the portrait one.
            if ((f[i].getName().contains("_hor") | f[i].getName().contains("_landscape")) & f[i].getName().contains("ground")) {
                if (f[i].getName().contains("_hor")) {
                    nameFilter = "_hor";
                } else if (f[i].getName().contains("_landscape")) {
                    nameFilter = "_landscape";
                }
                break;
            } else if ((f[i].getName().contains("_vert") | f[i].getName().contains("_portrait")) & f[i].getName().contains("ground")) {
                if (f[i].getName().contains("_vert")) {
                    nameFilter = "_vert";
                } else if (f[i].getName().contains("_portrait")) {
                    nameFilter = "_portrait";
                }
                break;
            }
        }
        for (int i = 0; i < f.length; i++) {
            try {
                if (f[i].getName().contains(nameFilter) && f[i].getName().contains("ground")
                        && !f[i].getName().contains("_top") && !f[i].getName().contains("_bottom") && !f[i].getName().contains("blankstub")) {
                    // A field whose value can't be read throws before anything is added, so it is
                    // missing from all three lists. The lists stay the same length, and index n
                    // means the same choice in each.
                    ids.add(f[i].getInt(i));
                    entries.add(" ");
                    entryValues.add(f[i].getName());
                }
            } catch(Exception e) {
            }
        }
        setEntries((CharSequence[]) entries.toArray(new CharSequence[entries.size()]));
        setEntryValues((CharSequence[]) entryValues.toArray(new CharSequence[entryValues.size()]));

        resourceIds = new int[ids.size()];
        for (int i = 0; i < resourceIds.length; i++) {
            resourceIds[i] = (Integer) ids.get(i);
        }
        a.recycle();
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        // A missing stored value falls back to "1". The index found, or -1 when no value matches,
        // is passed to the adapter to mark the current choice.
        int clickedDialogEntryIndex = findIndexOfValue(getSharedPreferences().getString(getKey(), "1"));
        // Labels and resourceIds are parallel arrays, and position 0 pairs the gallery label with
        // id 0.
        builder.setAdapter(new ImageChoiceAdapter(getContext(), R.layout.listitem,
                (CharSequence[])entries.toArray(new CharSequence[entries.size()]), resourceIds, clickedDialogEntryIndex), this);
        super.onPrepareDialogBuilder(builder);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        // This rebuilds the values with the same filter as the constructor and also uses them as
        // entry labels, so the filtered values must match those built there.
        entryValues = new ArrayList();
        entryValues.add(String.valueOf(-1));
        Field f[] = DrawableIds.class.getFields();
        for (int i = 0; i < f.length; i++) {
            try {
                if (f[i].getName().contains(nameFilter) && f[i].getName().contains("ground")
                        && !f[i].getName().contains("_top") && !f[i].getName().contains("_bottom") && !f[i].getName().contains("blankstub")) {
                    entryValues.add(f[i].getName());
                }
            } catch(Exception e) {
            }
        }
        setEntries((CharSequence[])entryValues.toArray(new CharSequence[entryValues.size()]));
        setEntryValues((CharSequence[])entryValues.toArray(new CharSequence[entryValues.size()]));
        super.onSetInitialValue(restorePersistedValue, defaultValue);
    }
}
