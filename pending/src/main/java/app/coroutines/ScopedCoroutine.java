/*
 * Runs a suspend block as a coroutine whose receiver and completion are both this object. The
 * constructor only builds the continuation; runBody starts it later, resuming it with Unit through
 * its interceptor. Any failure at start completes this coroutine exceptionally and is then
 * rethrown.
 */
package app.coroutines;

import app.coroutines3.DispatchSupport;
import app.ui.components.ComponentsKt;
import app.ui4.DialogComponents;
import continuations.Continuation2;
import continuations.CoroutineContext;
import functions.SuspendFunction2;
import lang.Unit;

public final class ScopedCoroutine extends CaseContinuation4 {
    public final Continuation2 continuation;

    public ScopedCoroutine(CoroutineContext context, SuspendFunction2 block) {
        super(context, true, false);
        this.continuation = ComponentsKt.createCoroutine(block, this, this);
    }

    @Override
    public final void runBody() {
        try {
            DispatchSupport.resumeCancellable(Unit.INSTANCE, ComponentsKt.intercepted(this.continuation));
        } catch (Throwable error) {
            // If the failure is a DispatchException, its original cause is unwrapped first. This
            // coroutine is completed with that cause, and the same cause is rethrown unchecked, so
            // the caller sees it as well.
            Throwable cause = error;
            if (cause instanceof DispatchException) {
                cause = ((DispatchException) cause).original;
            }
            resumeWith(DialogComponents.toFailure(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
