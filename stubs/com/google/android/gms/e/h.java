/*
 * Stand-in for the Play Services round interface that the mixing rounds of this package implement.
 */
package com.google.android.gms.e;

interface h {
    void a(byte[] input, byte[] output);
}
