/*
 * Immutable group of four long values, start, end, offset and length, stored exactly as given with
 * no checks between them.
 */
package app.model3;

public final class TimeSpan {
    public final long start;
    public final long end;
    public final long offset;
    public final long length;

    public TimeSpan(long start, long end, long offset, long length) {
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.length = length;
    }
}
