/*
 * Cancellation exception that carries only a message; fillInStackTrace records an empty stack, so
 * creating and throwing it skips stack capture.
 */
package app.flow7;

import java.util.concurrent.CancellationException;

public final class FlowCancellation extends CancellationException {
    public FlowCancellation(String message) {
        super(message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
