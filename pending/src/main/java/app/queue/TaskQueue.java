/*
 * Fixed ring of 128 slots holding Task2 objects, addressed by two counters that only grow and are
 * masked with 127. It also keeps a running count of buffered tasks whose context.kind is 1. offer
 * appends at producerIndex, or hands the task back when the ring is full. poll claims the oldest
 * slot by compare-and-set on consumerIndex. pollConditionally takes the task in one given slot
 * without moving either counter.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskQueue {

    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater =
            AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "blockingTasksInBuffer");
    private volatile Object lastScheduledTask = null;
    private volatile int producerIndex = 0;
    private volatile int consumerIndex = 0;
    private volatile int blockingTasksInBuffer;

    public final Task2 offer(Task2 task) {

        // Holds at most 127 tasks. For example, producerIndex 130 with consumerIndex 3 differ by
        // 127, so the task is returned to the caller unqueued.
        if (producerIndexUpdater.get(TaskQueue.this) - consumerIndexUpdater.get(TaskQueue.this) == 127) {
            return task;
        }
        // kind 1 marks a blocking task
        if (task.context.kind == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(TaskQueue.this);
        }
        int index = producerIndexUpdater.get(TaskQueue.this) & 127;
        // A poller may have claimed this index without yet clearing its slot, so wait until the
        // slot is null before reusing it.
        while (buffer.get(index) != null) {
            Thread.yield();
        }
        buffer.lazySet(index, task);
        // The slot is written before producerIndex moves, so poll never sees an index ahead of its
        // task. The plain increment means two offer calls must not overlap.
        producerIndexUpdater.incrementAndGet(TaskQueue.this);
        return null;
    }

    public final Task2 poll() {
        do {
            int entry = consumerIndexUpdater.get(TaskQueue.this);
            if (entry - producerIndexUpdater.get(TaskQueue.this) == 0) {
                return null;
            }
            int index = entry & 127;
            if (consumerIndexUpdater.compareAndSet(TaskQueue.this, entry, entry + 1)) {
                Task2 element = (Task2) buffer.getAndSet(index, null);
                // A null slot means pollConditionally already took this task, so the index stays
                // consumed and the loop moves on. A lost compare-and-set also loops back to
                // re-read consumerIndex.
                if (element == null) {
                    continue;
                }
                if (element.context.kind == 1) {
                    blockingTasksInBufferUpdater.decrementAndGet(TaskQueue.this);
                }
                return element;
            }
        } while (true);
    }

    public final Task2 pollConditionally(int predicate, boolean flag) {
        int index = predicate & 127;
        Task2 value = (Task2) buffer.get(index);
        if (value == null) {
            return null;
        }
        // Takes the task only when its blocking status matches flag. predicate is only a slot
        // number masked to 0..127, so 130 reads slot 2.
        if ((value.context.kind == 1) != flag) {
            return null;
        }
        // Retries only while the slot still holds the same task; if another thread took or
        // replaced it, returns null.
        while (!buffer.compareAndSet(index, value, null)) {
            if (buffer.get(index) != value) {
                return null;
            }
        }

        // Only a kind-1 task gets past the check when flag is true, so the count drops only then.
        if (flag) {
            blockingTasksInBufferUpdater.decrementAndGet(TaskQueue.this);
        }
        return value;
    }
}
