/*
 * Stand-in for a Play Services parcelable that e carries as its third field; it holds no data.
 */
package com.google.android.gms.c.b;

import android.os.Parcel;
import android.os.Parcelable;

public class d implements Parcelable {
    public static final Parcelable.Creator<d> CREATOR = new Parcelable.Creator<d>() {
        @Override
        public d createFromParcel(Parcel source) {
            return new d();
        }

        @Override
        public d[] newArray(int size) {
            return new d[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
