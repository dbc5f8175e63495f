/*
 * Carries four int values and one long, all set once in the constructor and never changed, with no
 * behaviour of its own.
 */
package app.currencyexchange;

public final class TimingState {
    public final int index;
    public final int size;
    public final long timestamp;
    public final int offset;
    public final int flags;

    public TimingState(int index, int size, long timestamp, int offset, int flags) {
        this.index = index;
        this.size = size;
        this.timestamp = timestamp;
        this.offset = offset;
        this.flags = flags;
    }
}
