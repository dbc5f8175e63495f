/*
 * Acts as a linked-list head that is also an active state: it returns itself as its own state, is
 * never cancelled and is always active.
 */
package app.coroutines;

import app.coroutines3.LinkedListHead;

public final class EventLoopJob extends LinkedListHead implements ActiveState {
    @Override
    public final EventLoopJob getSelf() {
        return this;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
