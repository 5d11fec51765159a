package com.license4j;

import java.util.TimerTask;

/**
 * A TimerTask that splits one constant into three integers, in the same way as License$2, and
 * passes them to the License's a method on each run.
 */
final class License$3 extends TimerTask {

    private License license;

    License$3(License license) {
        this.license = license;
    }

    @Override
    public final void run() {
        int i = (int) ((0x1CA16E9ADD3BL ^ 0x1F952C6D7917L) >>> 32);
        int j = (int) ((0x1CA16E9ADD3BL ^ 0x1F952C6D7917L) << 32 >>> 48);
        int k = (int) ((0x1CA16E9ADD3BL ^ 0x1F952C6D7917L) << 48 >>> 48);

        license.a(new Object[]{i, (int) (char) j, (int) (short) k});
    }
}
