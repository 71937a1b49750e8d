/*
 * Seven public int constants, s1 through s7, with consecutive values, each one greater than the
 * one before.
 */
package com.google.android.gms.ads.d;

public final class a_2 {
    public static final int s1 = 2131689549;
    public static final int s2 = 2131689550;
    public static final int s3 = 2131689551;
    public static final int s4 = 2131689552;
    public static final int s5 = 2131689553;
    public static final int s6 = 2131689554;
    public static final int s7 = 2131689555;
}
