/*
 * Four shared instances differ only in kind, and every branch of invoke does the same thing, so
 * choosing one instance over another changes nothing observable.
 */
package app.community3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Every variant only unboxes its argument as a long and returns Unit.
public final class LongIgnoringFunction implements Function1 {
    public static final LongIgnoringFunction ZERO = new LongIgnoringFunction(0);
    public static final LongIgnoringFunction ONE = new LongIgnoringFunction(1);
    public static final LongIgnoringFunction TWO = new LongIgnoringFunction(2);
    public static final LongIgnoringFunction THREE = new LongIgnoringFunction(3);

    public final int kind;

    public LongIgnoringFunction(int kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object longValue) {
        switch (kind) {
            case 0: ((Number) longValue).longValue(); return Unit.INSTANCE;
            case 1: ((Number) longValue).longValue(); return Unit.INSTANCE;
            case 2: ((Number) longValue).longValue(); return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2, including negative values given to the public
            // constructor, reaches this branch.
            default: ((Number) longValue).longValue(); return Unit.INSTANCE;
        }
    }
}
