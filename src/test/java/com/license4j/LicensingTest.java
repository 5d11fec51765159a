/*
 * Tests that the gzip codec round-trips data and returns null for bad input, that the string
 * helpers cut, trim and test for blanks, and that a License built from a key runs its checks and
 * still ends up invalid.
 */
package com.license4j;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LicensingTest {

    @Test
    void gzipRoundTrips() {
        // The repeated phrase makes 31 × 50 = 1550 bytes of highly repetitive input, so the
        // compressed form must come out shorter.
        byte[] data = "a formula, a formula, a formula".repeat(50).getBytes();
        byte[] packed = GzipCodec.compress(new Object[]{data});
        assertTrue(packed.length < data.length);
        // compress takes the bytes in the first slot of its array, while decompress takes them in
        // the second.
        assertArrayEquals(data, GzipCodec.decompress(new Object[]{0L, packed}));
        // Three bytes that are not gzip data give null instead of an exception.
        assertNull(GzipCodec.decompress(new Object[]{0L, new byte[]{1, 2, 3}}));
    }

    @Test
    void stringHelpers() {
        // tail keeps the last eight characters, so 16 characters give "90ABCDEF", while a shorter
        // string comes back whole.
        assertEquals("90ABCDEF", StringHelper.tail(new Object[]{0L, "1234567890ABCDEF"}));
        assertEquals("KEY", StringHelper.tail(new Object[]{0L, "KEY"}));
        assertNull(StringHelper.tail(new Object[]{0L, null}));
        assertEquals("key", StringHelper.trimOrNull(new Object[]{"  key ", 0L}));
        // A string that trims to nothing gives null, just as a null does.
        assertNull(StringHelper.trimOrNull(new Object[]{"   ", 0L}));
        assertNull(StringHelper.trimOrNull(new Object[]{null, 0L}));
        assertTrue(StringHelper.hasValue(new Object[]{" key", 0L}));
        assertFalse(StringHelper.hasValue(new Object[]{" ", 0L}));
    }

    @Test
    void checksRunAndLicenceStaysInvalid() throws Exception {
        License licence = new License("ABCD-1234-EFGH-5678");
        // Waits up to five seconds for the check thread to finish.
        licence.check.join(5000);
        int refused = l.b(new Object[]{l.a});
        assertEquals(refused, licence.n.getCode());
        // One round: the check thread asks the server; task 2 checks, asks again and checks again,
        // task 3 checks, task 4 checks and asks.
        for (int t = 0; t < 100 && (licence.checks < 4 || licence.refusals < 3); t++) Thread.sleep(50);
        assertEquals(4, licence.checks);
        assertEquals(3, licence.refusals);
        assertFalse(licence.n.isValid());
        assertEquals(refused, licence.n.getCode());
        licence.timer.cancel();
    }
}
