/*
 * Coroutine exception handler element, keyed by the ElementKey given to its constructor, that
 * sends each exception to one of two handlers chosen by the index fixed at construction.
 */
package app.async;

import context.ElementBase;
import context.ElementKey;
import context.ExecutionContext;

import coroutines.ExceptionHandler;

public final class FontExceptionHandler extends ElementBase implements ExceptionHandler {

    // Failures of both kinds are deliberately ignored.
    @Override
    public void handleException(ExecutionContext context, Throwable exception) {
        // Index 0 routes to the resolve handler; every other value, negatives included, routes to
        // the load handler.
        switch (index) {
            case 0: {
                this.onResolveFailed(context, exception);
                break;
            }
            default: {
                this.onLoadFailed(context, exception);
            }
        }
    }

    public FontExceptionHandler(ElementKey key, int i) {
        super(key);
        index = i;
    }

    public final int index;

    private void onResolveFailed(ExecutionContext context, Throwable exception) {}

    private void onLoadFailed(ExecutionContext context, Throwable exception) {}
}
