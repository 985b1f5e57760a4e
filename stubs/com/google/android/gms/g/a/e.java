/*
 * Stand-in for the Play Services parcelable that s creates: an int and two nested parcelables,
 * written through s.
 */
package com.google.android.gms.g.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.c.a;
import com.google.android.gms.c.b.d;

public class e implements Parcelable {
    public static final s CREATOR = new s();

    final int a;
    private final a b;
    private final d c;

    public e(int a, a b, d c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public a a() {
        return b;
    }

    public d b() {
        return c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        s.a(this, dest, flags);
    }
}
