/*
 * Pairs a d_2 host with a Runnable; f() cancels that Runnable by calling removeCallbacks on the
 * host's e.
 */
package mj;

import app.payment.ui.o0_2;

public final class c_2 implements o0_2 {
    public final d_2 c;
    public final Runnable d;

    public c_2(d_2 host, Runnable task) {
        this.c = host;
        this.d = task;
    }

    @Override
    public final void f() {
        this.c.e.removeCallbacks(this.d);
    }
}
