package compose.runtime.internal;

import app.coroutines.CancellableContinuation;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a frame callback with the continuation that dispatchFrame resumes using the callback's
 * result.
 */
public final class ScopeEntry {

    public final Function1 factory;
    public final CancellableContinuation continuation;

    public ScopeEntry(Function1 factory, CancellableContinuation continuation) {
        this.factory = factory;
        this.continuation = continuation;
    }

}
