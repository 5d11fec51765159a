package com.license4j;

/**
 * A Thread that calls b_4 on its License and then invalidates it; when the shared flag is false,
 * invalidation happens only if both field checks pass.
 */
final class License$1 extends Thread {

    private License license;

    License$1(License license) {
        this.license = license;
    }

    @Override
    public final void run() {
        boolean flag = License.SystemInformation.a;
        license.b_4(new Object[]{0x2E1783FEEC57L ^ 0x3097E466F73BL});
        if (!flag) {
            if (license.i != m.b) return;
            if (!license.n.isValid()) return;
        }
        license.invalidate();
    }
}
