/*
 * Writes and reads an object as a parcel of numbered fields. The static writer stores an int as
 * field 1 and two parcelable values as fields 2 and 3, all between an opening call and a closing
 * call. The reader walks the parcel up to its recorded end, fills the local that matches each
 * field number, and then builds the object. The two Parcelable.Creator overrides delegate to these
 * typed methods.
 */
package com.google.android.gms.g.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.c.a;

public class s implements Parcelable.Creator {

    /**
     * The opening call returns a position that the closing call at the end takes, so the three
     * writes must sit between them. The field numbers here must stay in step with the cases in the
     * reader.
     */
    static void a(e entity, Parcel parcel, int i) {
        int start = com.google.android.gms.c.b.a.d.a(parcel);
        com.google.android.gms.c.b.a.d.a(parcel, 1, entity.a);
        com.google.android.gms.c.b.a.d.a(parcel, 2, entity.a(), i, false);
        com.google.android.gms.c.b.a.d.a(parcel, 3, entity.b(), i, false);
        com.google.android.gms.c.b.a.d.a(parcel, start);
    }

    public e a(Parcel parcel) {
        int end = com.google.android.gms.c.b.a.b.b(parcel);
        int i = 0;
        a secondField = null;
        com.google.android.gms.c.b.d thirdField = null;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.c.b.a.b.a(parcel);
            switch (com.google.android.gms.c.b.a.b.a(header)) {
                case 1:
                    i = com.google.android.gms.c.b.a.b.d(parcel, header);
                    break;
                case 2:
                    secondField = (a) com.google.android.gms.c.b.a.b.a(parcel, header, a.CREATOR);
                    break;
                case 3:
                    thirdField = (com.google.android.gms.c.b.d) com.google.android.gms.c.b.a.b.a(parcel, header,
                            com.google.android.gms.c.b.d.CREATOR);
                    break;
                // Any other field number goes to b.b along with its header. Fields absent from the
                // parcel keep the defaults set above, 0 and null.
                default:
                    com.google.android.gms.c.b.a.b.b(parcel, header);
                    break;
            }
        }
        // Reading must stop exactly at the end recorded before the loop; stopping anywhere else
        // raises the exception.
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.c.b.a.c("Overread allowed size end=" + end, parcel);
        }
        return new e(i, secondField, thirdField);
    }

    public e[] a(int i) {
        return new e[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return a(i);
    }
}
