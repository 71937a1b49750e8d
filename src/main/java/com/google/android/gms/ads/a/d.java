/*
 * The nested builder owns an Mea; building wraps it in a new Nea, which d keeps and returns from
 * a().
 */
package com.google.android.gms.ads.a;

import com.google.android.gms.internal.ads.Mea;
import com.google.android.gms.internal.ads.Nea;

public final class d {
    private final Nea a;

    /**
     * Private, so a d comes only from the builder's a().
     */
    private d(a_2 builder) {
        this.a = new Nea(builder.a);
    }

    public final Nea a() {
        return this.a;
    }

    public final static class a_2 {
        private final Mea a = new Mea();

        public final d a() {
            return new d(this);
        }
    }
}
