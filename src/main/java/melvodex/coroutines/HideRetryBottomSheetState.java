/*
 * Singleton RetryBottomSheetState with no data, paired with ShowRetryBottomSheetState; equals
 * matches any instance, hashCode is a fixed constant, and toString prints Hide.
 */
package melvodex.coroutines;

public final class HideRetryBottomSheetState implements RetryBottomSheetState {
    public static final HideRetryBottomSheetState INSTANCE = new HideRetryBottomSheetState();

    @Override public final boolean equals(Object other) { return this == other || other instanceof HideRetryBottomSheetState; }
    @Override public final int hashCode() { return -1840719755; }
    @Override public final String toString() { return "Hide"; }
}
