/*
 * Singleton MelvoDexState that EmitResultAction submits once isQuizComplete is true; equals
 * matches any instance, hashCode is constant, and toString prints Result.
 */
package melvodex.coroutines;

public final class ResultMelvoDexState implements MelvoDexState {
    public static final ResultMelvoDexState INSTANCE = new ResultMelvoDexState();

    @Override public final boolean equals(Object other) { return this == other || other instanceof ResultMelvoDexState; }
    @Override public final int hashCode() { return 1871248960; }
    @Override public final String toString() { return "Result"; }
}
