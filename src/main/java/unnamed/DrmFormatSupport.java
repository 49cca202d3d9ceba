package unnamed;

import android.os.Looper;

/**
 * Treats a format as protected only when format.q is non-null.
 */
public final class DrmFormatSupport implements xi0 {
    @Override
    public final wa b(ti0 config, cv0 format) {
        wa session;
        if (format.q == null) {
            session = null;
        } else {
            // A non-null q gets a wa built from 23 and an ri0 carrying 6001. A null q gets no
            // session.
            session = new wa(23, new ri0(new eq3(), 6001));
        }

        return session;
    }

    @Override
    public final int e(cv0 format) {
        byte support;
        if (format.q != null) {
            support = 1;
        } else {
            support = 0;
        }

        return support;
    }

    @Override
    public final void c(Looper looper, ta2 playerId) {
    }
}
