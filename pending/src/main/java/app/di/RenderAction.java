/*
 * Function2 over a Composer that re-invokes cr.e_2.f with the source, target, modifier, alignment
 * and four callbacks captured at construction. invoke ignores the Integer's value, sets the low
 * bit of kind and passes the d1.b_2.t result as the flags argument, then returns Unit.
 */
package app.di;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderAction implements Function2 {
    public final int variant;
    public final z5.x_2 source;
    public final z5.u_2 target;
    public final p1.s_2 modifier;
    public final p1.e_2 alignment;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function1 onFourth;
    /**
     * kind holds flag bits for the call, not a branch selector; variant selects the switch branch.
     */
    public final int kind;

    /**
     * kind precedes variant in the parameters, so swapping them would pass flags as the branch
     * selector and the selector as flags.
     */
    public RenderAction(z5.x_2 source, z5.u_2 target, p1.s_2 modifier, p1.e_2 alignment, Function1 onFirst,
            Function1 onSecond, Function1 onThird, Function1 onFourth, int kind, int variant) {
        this.variant = variant;
        this.source = source;
        this.target = target;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every variant renders the same host content.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // ORing 1 forces the lowest flag bit, e.g. kind 4 becomes 5, before d1.b_2.t.
                    int changedFlags = d1.b_2.t(kind | 1);
                    Function1 onThird = this.onThird;
                    Function1 onFourth = this.onFourth;
                    cr.e_2.f(source, this.target, modifier, alignment, onFirst, onSecond, onThird, onFourth, composer,
                            changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = d1.b_2.t(kind | 1);
                    Function1 onThird = this.onThird;
                    Function1 onFourth = this.onFourth;
                    cr.e_2.f(source, this.target, modifier, alignment, onFirst, onSecond, onThird, onFourth, composer,
                            changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = d1.b_2.t(kind | 1);
                    Function1 onThird = this.onThird;
                    Function1 onFourth = this.onFourth;
                    cr.e_2.f(source, this.target, modifier, alignment, onFirst, onSecond, onThird, onFourth, composer,
                            changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
