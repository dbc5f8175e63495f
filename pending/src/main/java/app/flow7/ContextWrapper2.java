/*
 * Coroutine context that carries a Throwable next to another context. fold, get, minusKey and plus
 * all go straight to the delegate, so the contexts that minusKey and plus return no longer carry
 * the exception.
 */
package app.flow7;

import coroutinecontext.CoroutineContext;
import coroutinecontext.Element;
import coroutinecontext.Key;

import functions.SuspendFunction2;

public final class ContextWrapper2 implements CoroutineContext {
    public final CoroutineContext delegate;
    /**
     * None of the context operations here read this field; it is available only through direct
     * access.
     */
    public final Throwable exception;

    public ContextWrapper2(CoroutineContext delegate, Throwable exception) {
        this.delegate = delegate;
        this.exception = exception;
    }

    @Override
    public final Object fold(Object initial, SuspendFunction2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final Element get(Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }
}
