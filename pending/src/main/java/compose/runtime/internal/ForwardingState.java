/*
 * Pairs a MutableState with a CoroutineContext. Value reads and writes go straight to the
 * delegate, and getCoroutineContext returns the context given at construction. One object
 * therefore serves as both a state and a coroutine scope.
 */
package compose.runtime.internal;

import app.context.CoroutineContext;

import app.coroutines.CoroutineScope;

public final class ForwardingState implements MutableState, CoroutineScope {

    public final CoroutineContext context;
    public final MutableState delegate;

    public ForwardingState(MutableState delegate, CoroutineContext context) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }

}
