/*
 * Pairs a lock created at construction with an atomic reference that starts out null.
 */
package app.dispatch;

import java.util.concurrent.atomic.AtomicReference;

import app.sync6.Lock;
import app.sync6.Locks;

public final class DeferredHolder {

    public final Lock job;
    public final AtomicReference pendingRef = new AtomicReference(null);

    public DeferredHolder() {
        this.job = Locks.newLock();
    }
}
