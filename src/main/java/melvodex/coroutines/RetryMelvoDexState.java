/*
 * Singleton MelvoDexState submitted for Timeout and Incorrect slots; equals matches any instance,
 * and toString prints Retry, just as RetryRequestMelvoDexRetryState's does.
 */
package melvodex.coroutines;

public final class RetryMelvoDexState implements MelvoDexState {
    public static final RetryMelvoDexState INSTANCE = new RetryMelvoDexState();

    @Override public final boolean equals(Object other) { return this == other || other instanceof RetryMelvoDexState; }
    @Override public final int hashCode() { return -2017846235; }
    @Override public final String toString() { return "Retry"; }
}
