/*
 * Singleton MelvoDexState with no data; equals accepts any InProgressMelvoDexState, hashCode
 * returns one fixed constant, and toString prints InProgress.
 */
package melvodex.coroutines;

public final class InProgressMelvoDexState implements MelvoDexState {
    public static final InProgressMelvoDexState INSTANCE = new InProgressMelvoDexState();

    @Override public final boolean equals(Object other) { return this == other || other instanceof InProgressMelvoDexState; }
    @Override public final int hashCode() { return 1012116245; }
    @Override public final String toString() { return "InProgress"; }
}
