/*
 * Singleton MelvoDexRetryState on which RetryStateEffect returns without launching anything;
 * equals matches any instance, hashCode is constant, and toString prints None.
 */
package melvodex.coroutines;

public final class NoneMelvoDexRetryState implements MelvoDexRetryState {
    public static final NoneMelvoDexRetryState INSTANCE = new NoneMelvoDexRetryState();

    @Override public final boolean equals(Object other) { return this == other || other instanceof NoneMelvoDexRetryState; }
    @Override public final int hashCode() { return -1649142889; }
    @Override public final String toString() { return "None"; }
}
