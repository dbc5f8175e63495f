package melvodex.coroutines;

/**
 * This is the only state RetryStateEffect acts on. Its toString matches RetryMelvoDexState's, so
 * logs cannot tell them apart.
 */
public final class RetryRequestMelvoDexRetryState implements MelvoDexRetryState {
    public static final RetryRequestMelvoDexRetryState INSTANCE = new RetryRequestMelvoDexRetryState();

    @Override public final boolean equals(Object other) { return this == other || other instanceof RetryRequestMelvoDexRetryState; }
    @Override public final int hashCode() { return 419580457; }
    @Override public final String toString() { return "Retry"; }
}
