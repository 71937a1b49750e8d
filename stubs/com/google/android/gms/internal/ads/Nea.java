/*
 * Stand-in for the ad service's internal ad request, built from a Mea: the ad service is not
 * rebuilt here. It only lets com.google.android.gms.ads.a.d build its requests.
 */
package com.google.android.gms.internal.ads;

public final class Nea {
    public Nea(Mea builder) {
    }
}
