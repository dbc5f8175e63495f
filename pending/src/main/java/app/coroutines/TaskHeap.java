/*
 * An IndexedHeap of delayed tasks plus nextTime, the lowest time scheduleOn lets an inserted task
 * keep.
 */
package app.coroutines;

import app.coroutines3.IndexedHeap;

public final class TaskHeap extends IndexedHeap {
    public long nextTime;
}
