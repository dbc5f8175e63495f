/*
 * Holds a delayed task, ordered by its nanos time, that lives in at most one TaskHeap and can be
 * disposed once, for good. scheduleOn locks the task and then the heap, inserts the task, and
 * raises its time so it is never earlier than the heap's nextTime. dispose takes the task out of
 * its heap and writes the REMOVED_TASK marker. After that, scheduleOn returns 2 and setHeap
 * throws. The _heap field is the state these calls share.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.Nullable;

import app.coroutines3.IndexedHeap;
import strings.StringBuilderUtils;
import symbols.NavDeepLinkBuilder;

public abstract class DelayedTask implements Runnable, Comparable, NetworkCommunityReplySerializer {

    public long nanos;
    public int index;
    @Nullable
    private volatile Object _heap;

    public DelayedTask(long nanos) {
        this.nanos = nanos;
        this.index = -1;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object heap = this._heap;
            NavDeepLinkBuilder removedTask = CoroutineBuilders.REMOVED_TASK;
            if (heap == removedTask) {
                return;
            }
            IndexedHeap indexedHeap = heap instanceof TaskHeap ? (TaskHeap) heap : null;
            if (indexedHeap != null) {
                indexedHeap.remove(this);
            }
            this._heap = removedTask;
        }
    }

    @Override
    public final int compareTo(Object other) {
        DelayedTask delayedTask = (DelayedTask) other;
        // Tasks are compared by the sign of the difference, not by the raw values. Two times
        // therefore keep their order even after the counter wraps past Long.MAX_VALUE, as long as
        // they are less than 2^63 apart.
        long difference = this.nanos - delayedTask.nanos;
        if (difference > 0) {
            return 1;
        }
        return difference < 0 ? -1 : 0;
    }

    public final IndexedHeap getHeap() {
        Object heap = this._heap;
        boolean isHeap = heap instanceof IndexedHeap;
        // Returns null both while unset and while _heap holds anything that is not an IndexedHeap.
        IndexedHeap indexedHeap = isHeap ? (IndexedHeap) heap : null;
        return indexedHeap;
    }

    // Returns 0 when inserted into the heap, 1 when the event loop refuses new tasks,
    // 2 when this task was already removed.
    public final int scheduleOn(long now, TaskHeap taskHeap, EntriesContinuation entriesContinuation) {
        synchronized (this) {
            if (this._heap == CoroutineBuilders.REMOVED_TASK) {
                return 2;
            }
            synchronized (taskHeap) {
                DelayedTask[] tasks = taskHeap.items;
                DelayedTask firstTask = tasks != null ? tasks[0] : null;
                AtomicReferenceFieldUpdater queueUpdater = EntriesContinuation.queueUpdater;
                // Throws NullPointerException if entriesContinuation is null, before any heap
                // state has changed.
                entriesContinuation.getClass();
                if (EntriesContinuation.completedUpdater.get(entriesContinuation) == 1) {
                    return 1;
                }
                if (firstTask == null) {
                    taskHeap.nextTime = now;
                } else {
                    long firstNanos = firstTask.nanos;
                    // now becomes the earlier of now and the first task's time, and nextTime only
                    // ever moves forward. Example: nextTime 100, now 150 and first task 120 give
                    // nextTime 120, and a task with nanos 110 is then raised to 120.
                    if (firstNanos - now < 0) {
                        now = firstNanos;
                    }
                    if (now - taskHeap.nextTime > 0) {
                        taskHeap.nextTime = now;
                    }
                }
                long ownNanos = this.nanos;
                long nextTime = taskHeap.nextTime;
                if (ownNanos - nextTime < 0) {
                    this.nanos = nextTime;
                }
                taskHeap.insert(this);
                return 0;
            }
        }
    }

    public final void setHeap(TaskHeap taskHeap) {
        if (this._heap == CoroutineBuilders.REMOVED_TASK) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this._heap = taskHeap;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Delayed[nanos=");
        return StringBuilderUtils.finish(builder, this.nanos, ']');
    }
}
