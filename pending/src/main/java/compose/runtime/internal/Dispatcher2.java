/*
 * Suspends callers until the next frame and resumes them when dispatchFrame runs with a frame
 * time. awaitFrame queues a ScopeEntry under lock and, when the queue goes from empty to
 * non-empty, invokes scope. dispatchFrame swaps the two lists, runs each entry's callback with the
 * frame time and resumes that entry's continuation with the result. The first failure, whether
 * from fail or from scope throwing, is kept: it fails every queued waiter and every later one. The
 * class also serves as a coroutine context element keyed by ComposeSnapshotState.frameClockKey.
 */
package compose.runtime.internal;

import animation.DispatchLambda;

import app.animation.CompositionLambda;

import app.compose.screens.ComposeUtilsKt;
import app.compose.util.AtomicCounter;

import app.context.ContextElement;
import app.context.ContextKey;
import app.context.Continuation;
import app.context.CoroutineContext;

import app.coroutines.CancellableContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functions.SuspendFunction2;

import app.ui.components.ComponentsKt;
import app.ui4.DialogComponents;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class Dispatcher2 implements NetworkCommunityReplySerializer {

    public final DispatchLambda scope;
    public final Object lock;
    public ArrayList pending;
    /**
     * Spare list that dispatchFrame swaps with pending, so frames reuse the same two ArrayLists
     * instead of allocating new ones.
     */
    public ArrayList swap;
    /**
     * First failure seen; once set it stays set.
     */
    public Throwable failure;
    /**
     * Set to 1 when pending goes from empty to non-empty, and back to 0 by dispatchFrame and by
     * fail.
     */
    public final AtomicCounter frameCount;

    public Dispatcher2(DispatchLambda factory) {
        this.scope = factory;
        this.lock = new Object();
        this.pending = new ArrayList();
        this.swap = new ArrayList();
        this.frameCount = new AtomicCounter(0);
    }

    public static final void fail(
            Dispatcher2 dispatcher,
            Throwable th
    ) {
        synchronized (dispatcher.lock) {
            // Only the first failure is recorded and delivered; a later call finds failure set and
            // does nothing.
            if (dispatcher.failure == null) {
                dispatcher.failure = th;
                ArrayList arrayList = dispatcher.pending;
                for (
                        int i = 0,
                        size = arrayList.size();
                        i < size;
                        i++
                ) {
                    ((ScopeEntry) arrayList.get(i)).continuation.resumeWith(DialogComponents.toFailure(th));
                }
                dispatcher.pending.clear();
                dispatcher.frameCount.set(0);
            }
        }
    }

    @Override
    public final Object awaitFrame(
            Function1 factory,
            Continuation continuation
    ) {
        CancellableContinuation cancellable = new CancellableContinuation(
                1,
                ComponentsKt.intercepted(continuation)
        );
        cancellable.initCancellability();
        ScopeEntry scopeEntry = new ScopeEntry(factory, cancellable);
        Object lock = this.lock;
        registration:
        {
            boolean wasEmpty;
            synchronized (lock) {
                Throwable th = this.failure;
                // When a failure is already stored, the caller is resumed with it at once, and
                // both registration and the scope call are skipped.
                if (th != null) {
                    cancellable.resumeWith(DialogComponents.toFailure(th));
                    break registration;
                }
                wasEmpty = this.pending.isEmpty();
                this.pending.add(scopeEntry);
                // Only the first awaiter of a frame invokes scope; later awaiters wait on the same
                // frame.
                if (wasEmpty) {
                    this.frameCount.set(1);
                }
            }
            cancellable.invokeOnCancellation(
                    new CompositionLambda(
                            20,
                            this,
                            scopeEntry
                    )
            );
            // scope runs after the synchronized block, so lock is not held during the callback. If
            // scope throws, fail resumes every queued awaiter with that throwable, this one
            // included.
            if (wasEmpty) {
                try {
                    this.scope.invoke();
                } catch (Throwable th2) {
                    fail(this, th2);
                }
            }
        }
        Object q = cancellable.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return q;
    }

    public final void dispatchFrame(long j) {
        Object lock = this.lock;
        synchronized (lock) {
            ArrayList arrayList = this.pending;
            // Swapping first leaves an empty pending list for awaiters added while callbacks run.
            // For example, pending [A, B] and swap [] become pending [] while A and B are resumed
            // from the old list. That old list is then cleared and serves as the next swap.
            this.pending = this.swap;
            this.swap = arrayList;
            this.frameCount.set(0);
            for (
                    int i = 0,
                    size = arrayList.size();
                    i < size;
                    i++
            ) {
                ScopeEntry scopeEntry = (ScopeEntry) arrayList.get(i);
                scopeEntry.getClass();
                Object invoke;
                try {
                    // A callback that throws resumes only its own awaiter with the failure; the
                    // rest of the frame still runs, and failure stays unset.
                    invoke = scopeEntry.factory.invoke(j);
                } catch (Throwable th) {
                    invoke = DialogComponents.toFailure(th);
                }
                scopeEntry.continuation.resumeWith(invoke);
            }
            arrayList.clear();
        }
    }

    @Override
    public final Object fold(Object obj, SuspendFunction2 suspendFunction2) {
        return suspendFunction2.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ComposeUtilsKt.getContextElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return ComposeSnapshotState.frameClockKey;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return ComposeUtilsKt.minusCoroutineKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ComposeUtilsKt.plusCoroutineContext(this, context);
    }

}
