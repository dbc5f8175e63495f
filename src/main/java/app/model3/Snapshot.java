/*
 * Immutable holder of a long total plus item and tag lists; the constructor takes total first,
 * ahead of both lists.
 */
package app.model3;

import java.util.List;

public final class Snapshot {
    public final List items;
    public final List tags;
    public final long total;

    public Snapshot(long total, List items, List tags) {
        this.items = items;
        this.tags = tags;
        this.total = total;
    }
}
