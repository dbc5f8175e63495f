/*
 * A three-argument function that ignores its inputs and always returns null; a is its shared
 * instance.
 */
package wo;

import kotlin.jvm.functions.Function3;

public final class j_2 implements Function3 {
    public static final j_2 a = new j_2();

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return null;
    }
}
