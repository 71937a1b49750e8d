/*
 * Stand-in for the ad service's internal ad request builder: the ad service is not rebuilt here.
 * It only lets com.google.android.gms.ads.a.d build its requests.
 */
package com.google.android.gms.internal.ads;

public final class Mea {
}
