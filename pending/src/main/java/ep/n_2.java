package ep;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Comparator whose rule is fixed by the kind given at construction and stored in a.
 */
public final class n_2 implements Comparator {
    public final int a;

    public n_2(int kind) {
        a = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Kind 0 compares k_2 values by their a field with the arguments swapped, so the order is
        // reversed; any other kind compares the String first components of two Pairs in argument
        // order.
        switch (a) {
            case 0:
                return r50.d_2.n(((k_2) second).a, ((k_2) first).a);
            default:
                return r50.d_2.n((String) ((Pair) first).getFirst(), (String) ((Pair) second).getFirst());
        }
    }
}
