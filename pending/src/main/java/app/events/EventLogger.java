/*
 * Turns start, end and error callbacks into EventRecord objects that carry this logger's source,
 * then puts them on a shared queue. The message strings passed to end and error are not used.
 */
package app.events;

import java.util.concurrent.LinkedBlockingQueue;

import app.lesson.AdWebViewClient;
import app.tracking.EventListener;

public final class EventLogger implements EventListener {
    public String name;
    public AdWebViewClient source;
    public LinkedBlockingQueue queue;

    @Override
    public final void onEnd(String s) {
        this.recordEvent();
    }

    @Override
    public final void onError(String s) {
        this.recordEvent();
    }

    @Override
    public final void onStart() {
        this.recordEvent();
    }

    /**
     * Every callback ends up here, so each event adds exactly one record. Both source and queue
     * must be set before the first callback, or this throws a NullPointerException.
     */
    public final void recordEvent() {
        EventRecord record = new EventRecord();
        System.currentTimeMillis();
        record.source = this.source;
        Thread thread = Thread.currentThread();
        thread.getName();
        this.queue.add(record);
    }

    @Override
    public final String getName() {
        return name;
    }
}
