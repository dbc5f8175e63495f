/*
 * Immutable pair of seconds and nanoseconds; the three-argument constructor ignores its int
 * argument.
 */
package numeric;

public final class SecondsNanos {
    public final long seconds;
    public final long nanos;

    public SecondsNanos(long seconds, long nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public SecondsNanos(long seconds, long nanos, int i) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
