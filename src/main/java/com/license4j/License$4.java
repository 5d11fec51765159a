package com.license4j;

import java.util.TimerTask;

/**
 * A TimerTask that, on every run, passes three integers split from a constant to the License's a
 * method and then calls c with a second derived long, in that order.
 */
final class License$4 extends TimerTask {

    private License license;

    License$4(License license) {
        this.license = license;
    }

    @Override
    public final void run() {
        int i = (int) ((0x9115D23D93BL ^ 0xA251FD47D17L) >>> 32);
        int j = (int) ((0x9115D23D93BL ^ 0xA251FD47D17L) << 32 >>> 48);
        int k = (int) ((0x9115D23D93BL ^ 0xA251FD47D17L) << 48 >>> 48);
        long key = 0x9115D23D93BL ^ 0x72473B725E83L;

        license.a(new Object[]{i, (int) (char) j, (int) (short) k});
        license.c(new Object[]{key});
    }
}
