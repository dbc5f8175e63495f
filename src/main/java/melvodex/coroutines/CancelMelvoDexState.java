/*
 * Singleton MelvoDexState submitted when a CancelSlot arrives; equals matches any instance,
 * hashCode is fixed, and toString prints Cancel.
 */
package melvodex.coroutines;

public final class CancelMelvoDexState implements MelvoDexState {
    public static final CancelMelvoDexState INSTANCE = new CancelMelvoDexState();

    @Override public final boolean equals(Object other) { return this == other || other instanceof CancelMelvoDexState; }
    @Override public final int hashCode() { return 1437951133; }
    @Override public final String toString() { return "Cancel"; }
}
