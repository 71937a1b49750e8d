/*
 * Checks that two calls to a() on one d.a_2 return different objects, and that a() on the first
 * result is not null.
 */
package com.google.android.gms.ads.a;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class AdRequestTest {

    @Test
    public void eachCallBuildsANewRequest() {
        d.a_2 builder = new d.a_2();
        d first = builder.a();
        assertNotSame(first, builder.a());
        assertNotNull(first.a());
    }
}
