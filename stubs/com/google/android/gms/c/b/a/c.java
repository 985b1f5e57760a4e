/*
 * Stand-in for the Play Services safe-parcel parse error: thrown when a parcel's fields do not fit
 * the size their object declares.
 */
package com.google.android.gms.c.b.a;

import android.os.Parcel;

public class c extends RuntimeException {
    public c(String message, Parcel parcel) {
        super(message + " (parcel position " + parcel.dataPosition() + " of " + parcel.dataSize() + ")");
    }
}
