/*
 * Composable lambda that emits nothing: when the low two bits of bits equal 2 and composer.A()
 * returns true it calls composer.Q(), and it always returns unit.
 */
package app.punch.menu;

import co.o_2;

import compose.runtime.internal.n_2;

import mn.b0_2;

public final class SkippableLambda implements o_2 {
    public static final SkippableLambda INSTANCE = new SkippableLambda();

    @Override
    public final Object invoke(Object composer, Object bits) {
        n_2 composer2 = (n_2) composer;
        if ((((Number) bits).intValue() & 3) == 2 && composer2.A()) {
            composer2.Q();
        }
        return b0_2.a;
    }
}
