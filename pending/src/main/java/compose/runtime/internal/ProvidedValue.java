/*
 * Carries a key, a value and flags used when providing a value; resolved starts as true.
 */
package compose.runtime.internal;

public final class ProvidedValue {
    public final androidx.compose.runtime.e_2 key;
    public final boolean canOverride;
    public final ValueComparator comparator;
    public final boolean explicit;
    public final Object value;
    public boolean resolved;

    public ProvidedValue(
            androidx.compose.runtime.e_2 key,
            Object value,
            boolean canOverride,
            ValueComparator valueComparator,
            boolean explicit
    ) {
        this.key = key;
        this.canOverride = canOverride;
        this.comparator = valueComparator;
        this.explicit = explicit;
        this.value = value;
        this.resolved = true;
    }

    /**
     * When canOverride is set, the result is always null. Otherwise a stored null value is treated
     * as an error and raised through GroupInfo.throwRuntimeError, and the final throw covers the
     * case where that call returns.
     */
    public final Object getValue() {
        if (this.canOverride)
            return null;
        Object current = this.value;
        if (current != null)
            return current;
        else
            GroupInfo.throwRuntimeError("Unexpected form of a provided value");
        throw new androidx.fragment.app.g0_2(0);
    }
}
