/*
 * Stand-in for the Play Services safe-parcel writer. Layout: an object is a header (id 0), its
 * length and then its fields; each field is a header holding its id, its length in bytes and then
 * its value, so a reader can skip a field it does not know.
 */
package com.google.android.gms.c.b.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class d {
    private d() {
    }

    /** Writes a header and a length to be filled in by {@link #a(Parcel, int)}; returns where the content starts. */
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Opens an object; the returned start goes to {@link #a(Parcel, int)} once its fields are written. */
    public static int a(Parcel parcel) {
        return begin(parcel, 0);
    }

    /** Closes the object or field that began at start by filling in its length. */
    public static void a(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void a(Parcel parcel, int id, int value) {
        parcel.writeInt(id);
        parcel.writeInt(4);
        parcel.writeInt(value);
    }

    /** A null value is left out, whatever writeNull says, and the reader keeps that field's default. */
    public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value != null) {
            int start = begin(parcel, id);
            value.writeToParcel(parcel, flags);
            a(parcel, start);
        }
    }
}
