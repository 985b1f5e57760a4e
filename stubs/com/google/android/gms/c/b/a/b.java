/*
 * Stand-in for the Play Services safe-parcel reader, for the layout that d writes.
 */
package com.google.android.gms.c.b.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class b {
    private b() {
    }

    /** Reads the next field's header. */
    public static int a(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id a header holds, in its low 16 bits. */
    public static int a(int header) {
        return header & 0xFFFF;
    }

    /** Reads an object's header and length; returns the position where the object ends. */
    public static int b(Parcel parcel) {
        a(parcel);
        int length = parcel.readInt();
        return parcel.dataPosition() + length;
    }

    /** Skips the field whose header was just read, by its length. */
    public static void b(Parcel parcel, int header) {
        int length = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + length);
    }

    public static int d(Parcel parcel, int header) {
        int length = parcel.readInt();
        int start = parcel.dataPosition();
        int value = parcel.readInt();
        parcel.setDataPosition(start + length);
        return value;
    }

    public static <T extends Parcelable> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int length = parcel.readInt();
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + length);
        return value;
    }
}
