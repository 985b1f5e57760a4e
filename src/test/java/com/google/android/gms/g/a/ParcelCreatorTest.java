/*
 * Each test fills a fresh Parcel, then has readBack rewind it and let e.CREATOR read it. The first
 * test writes through the entity itself. The other two build the bytes by hand, between the two
 * d.a calls or with raw Parcel writes, and check how reading copes with an unknown field and with
 * a size that reaches too far.
 */
package com.google.android.gms.g.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import com.google.android.gms.c.a;
import com.google.android.gms.c.b.a.c;
import com.google.android.gms.c.b.a.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** s writes an e in a tagged, length-prefixed layout and reads it back. */
@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {

    private static e readBack(Parcel parcel) {
        // Writes leave the position at the end of the data, so reading must start again from zero
        // or it would see nothing.
        parcel.setDataPosition(0);
        return (e) e.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void writtenEntityReadsBack() {
        Parcel parcel = Parcel.obtain();
        new e(42, new a(), new com.google.android.gms.c.b.d()).writeToParcel(parcel, 0);
        e read = readBack(parcel);
        assertEquals(42, read.a);
        assertNotNull(read.a());
        assertNotNull(read.b());
        // The read must stop exactly where the written data ends, neither short of it nor past it.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void unknownFieldIsSkippedByItsLength() {
        Parcel parcel = Parcel.obtain();
        // start holds the value d.a returns here and is passed back to d.a after the fields, so
        // the two calls bracket the fields written between them.
        int start = d.a(parcel);
        d.a(parcel, 9, 123);
        d.a(parcel, 1, 7);
        d.a(parcel, start);
        e read = readBack(parcel);
        assertEquals(7, read.a);
        assertNull(read.a());
        assertNull(read.b());
    }

    @Test
    public void fieldReachingPastTheDeclaredEndThrows() {
        Parcel parcel = Parcel.obtain();
        int start = d.a(parcel);
        // These raw writes put 1, then 12, then 5 into the parcel, so the 12 is the only size the
        // test's expected message is built from.
        parcel.writeInt(1);
        parcel.writeInt(12);
        parcel.writeInt(5);
        d.a(parcel, start);
        // Eight more bytes after the bracket keep the parcel long enough that running out of data
        // cannot be what stops the read.
        parcel.writeLong(0);
        try {
            readBack(parcel);
            fail("an overread must throw");
        } catch (c expected) {
            // The expected end is start plus the 12 written above; for example, a start of 4 would
            // give end=16.
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Overread allowed size end=" + (start + 12)));
        }
    }
}
