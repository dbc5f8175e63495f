/*
 * Shared continuation with an empty coroutine context whose resumeWith ignores every result,
 * including failures.
 */
package app.flow7;

import coroutinecontext.Continuation2;
import coroutinecontext.CoroutineContext;
import coroutinecontext.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation2 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
    }
}
