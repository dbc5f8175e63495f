/*
 * Keeps a random UUID, an h5.k_2 in b made from that UUID's string and a class name, and that
 * class name in c. a() builds an s_2 from this object cast to r_2, may reject it, then rolls the
 * UUID and b for the next call.
 */
package androidx.work;

import android.os.Build;

import java.util.HashSet;
import java.util.UUID;

public abstract class z_2 {
    public final HashSet c = new HashSet();
    public UUID a = UUID.randomUUID();
    public h5.k_2 b;

    public z_2(Class cls) {
        this.b = new h5.k_2(this.a.toString(), cls.getName());
        this.c.add(cls.getName());
    }

    public final s_2 a() {
        r_2 builder = (r_2) this;
        s_2 request = new s_2(builder);
        d_2 constraints = this.b.j;
        int sdkInt = Build.VERSION.SDK_INT;
        // content URI triggers (API 24+) or battery/charging/idle flags are not allowed for expedited work
        boolean hasUnsupportedConstraints = (sdkInt < 24 || (constraints.h.a.size() <= 0)) ? constraints.d || constraints.b || constraints.c : true;
        // Below SDK 24 only d, b and c of j count; from 24 on, any entry in j.h.a also counts.
        // This throws only when q_3 is set.
        if (this.b.q_3) {
            if (hasUnsupportedConstraints) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
        }
        // Rolled after the request exists, so only later a() calls see the new id and the new k_2.
        this.a = UUID.randomUUID();
        this.b = new h5.k_2(this.b);
        this.b.a = this.a.toString();
        return request;
    }
}
