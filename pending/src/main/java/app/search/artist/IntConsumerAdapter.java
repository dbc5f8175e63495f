/*
 * Adapts a d1.a2_2 target to Function1 by unboxing an Integer and passing it to target.j,
 * returning mn.b0_2.a.
 */
package app.search.artist;

import kotlin.jvm.functions.Function1;

public final class IntConsumerAdapter implements Function1 {
    public final int selector;
    public final d1.a2_2 target;

    public IntConsumerAdapter(d1.a2_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument throws NullPointerException and a non-Integer throws ClassCastException,
        // both before target is touched.
        int intValue = ((Integer) value).intValue();
        // Cases 0 to 3 and the default are identical, so any selector value gives the same call.
        switch (this.selector) {
            case 0:
                this.target.j(intValue);
                break;
            case 1:
                this.target.j(intValue);
                break;
            case 2:
                this.target.j(intValue);
                break;
            case 3:
                this.target.j(intValue);
                break;
            default:
                this.target.j(intValue);
                break;
        }
        return mn.b0_2.a;
    }
}
