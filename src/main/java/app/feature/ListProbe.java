/*
 * Reports on a list when invoked: for every mode except 1 it returns the size, boxed as an
 * Integer. For mode 1 it returns the classifier of the first element, which must be a KType; an
 * empty list throws in that case.
 */
package app.feature;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

import kotlin.reflect.KType;

public final class ListProbe implements Function0 {
    public final int mode;
    public final ArrayList items;

    public ListProbe(final int mode, final ArrayList items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return ((KType) this.items.get(0)).getClassifier();
            default:
                return this.items.size();
        }
    }
}
