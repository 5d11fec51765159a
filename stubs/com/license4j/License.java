// Stand-in for the licensing runtime's License class and its licence server, which are not part of this
// project. The server always refuses: no key, setting, date or call makes the licence valid.
package com.license4j;

import java.nio.charset.StandardCharsets;
import java.util.Timer;

final class License {

    private static final long PERIOD = 60 * 60 * 1000L;

    static final class SystemInformation {
        static final boolean a = false;
    }

    static final class Status {
        private volatile int code;

        boolean isValid() {
            return false;
        }

        int getCode() {
            return code;
        }
    }

    static final class Settings {
        // Whether the licence is checked with the server.
        volatile boolean c;
    }

    final m i = m.b;
    final Status n = new Status();
    final Settings k = new Settings();
    final Thread check = new License$1(this);
    final Timer timer = new Timer("license", true);
    private final String key;
    volatile int checks;
    volatile int refusals;

    License(String key) {
        this.key = StringHelper.trimOrNull(new Object[]{key, 0L});
        k.c = StringHelper.hasValue(new Object[]{this.key, 0L});
        check.start();
        timer.schedule(new License$2(this), 0, PERIOD);
        timer.schedule(new License$3(this), 0, PERIOD);
        timer.schedule(new License$4(this), 0, PERIOD);
    }

    // Local check: the stand-in holds no licence it accepts.
    synchronized void a(Object[] args) {
        checks++;
        invalidate();
    }

    // Check on start, with the server.
    void b_4(Object[] args) {
        c(args);
    }

    // Asks the licence server; the request (the key's last eight characters) and the reply go gzipped.
    synchronized void c(Object[] args) {
        String id = StringHelper.tail(new Object[]{0L, key});
        byte[] request = GzipCodec.compress(new Object[]{String.valueOf(id).getBytes(StandardCharsets.UTF_8)});
        byte[] reply = GzipCodec.decompress(new Object[]{0L, server(request)});
        refusals++;
        n.code = reply[0];
    }

    // The licence server stand-in: it refuses every request.
    private static byte[] server(byte[] request) {
        return GzipCodec.compress(new Object[]{new byte[]{(byte) l.b(new Object[]{l.a})}});
    }

    void invalidate() {
        n.code = l.b(new Object[]{l.a});
    }
}
