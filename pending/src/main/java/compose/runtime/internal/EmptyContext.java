/*
 * Stateless context element. fold passes the element itself to the operation, and get, minusKey
 * and plus defer to ComposeUtilsKt. Every instance reports the one static key built from
 * ComposeSnapshotState(5), so all elements of this class share that key.
 */
package compose.runtime.internal;

import app.compose.screens.ComposeUtilsKt;

import app.context.ContextElement;
import app.context.ContextKey;
import app.context.CoroutineContext;

import app.functions.SuspendFunction2;

public final class EmptyContext implements ContextElement {
    @Override
    public final Object fold(
            Object obj,
            SuspendFunction2 suspendFunction2
    ) {
        return suspendFunction2.invoke(obj, this);
    }

    @Override
    public final ContextElement get(
            ContextKey contextKey
    ) {
        return ComposeUtilsKt.getContextElement(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return EmptyContext.key;
    }

    @Override
    public final CoroutineContext minusKey(
            ContextKey contextKey
    ) {
        return ComposeUtilsKt.minusCoroutineKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(
            CoroutineContext context
    ) {
        return ComposeUtilsKt.plusCoroutineContext(this, context);
    }

    /**
     * Set in the static block, which runs before any instance exists to call getKey.
     */
    public static final ComposeSnapshotState key;
    static {
        key = new ComposeSnapshotState(5);
    }
}
