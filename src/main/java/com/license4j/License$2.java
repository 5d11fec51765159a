package com.license4j;

import java.util.TimerTask;

/**
 * A TimerTask that passes three integers derived from one constant to the License's a method, then
 * reads n's code. When the shared flag is false, it may call c with a derived key and read the
 * code again. A second call to a happens only if the code equals what l.b returns.
 */
final class License$2 extends TimerTask {

    private License license;

    License$2(License license) {
        this.license = license;
    }

    @Override
    public final void run() {
        // i, j and k are the bits above 32, bits 16 to 31 and bits 0 to 15 of one XOR result; k is
        // sign-extended when narrowed to short.
        int i = (int) ((0x58FB109D880FL ^ 0x5BCF526A2C23L) >>> 32);
        int j = (int) ((0x58FB109D880FL ^ 0x5BCF526A2C23L) << 32 >>> 48);
        int k = (int) ((0x58FB109D880FL ^ 0x5BCF526A2C23L) << 48 >>> 48);
        long key = 0x58FB109D880FL ^ 0x23AD76CC0FB7L;

        boolean flag = License.SystemInformation.a;
        license.a(new Object[]{i, (int) (char) j, (int) (short) k});
        int code = license.n.getCode();
        if (!flag) {
            if (code != l.b(new Object[]{l.a})) return;
            if (!license.k.c) return;
            license.c(new Object[]{key});
            code = license.n.getCode();
        }
        if (code != l.b(new Object[]{l.a})) return;
        license.a(new Object[]{i, (int) (char) j, (int) (short) k});
    }
}
