/*
 * Produces a value read from source: invoke calls source.i() and passes the result through
 * androidx.compose.runtime.d_2.g. Every kind branch runs the same expression, so kind does not
 * change what is returned.
 */
package app.coroutine.state;

import compose.runtime.internal.a2_2;

public final class StateSupplier implements co.a_2 {
    public final int kind;
    public final a2_2 source;

    public StateSupplier(a2_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return androidx.compose.runtime.d_2.g(this.source.i());
            }
            case 1: {
                return androidx.compose.runtime.d_2.g(this.source.i());
            }
            default: {
                return androidx.compose.runtime.d_2.g(this.source.i());
            }
        }
    }
}
