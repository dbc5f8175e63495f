/*
 * Cancellation signal raised when a coroutine scope leaves the composition; argument 1 selects one
 * message, and any other value selects the other.
 */
package compose.runtime.internal;

import java.util.concurrent.CancellationException;

public final class ScopeLeftException extends CancellationException {
    public ScopeLeftException(int i) {
        super(i == 1 ?
                "The coroutine scope left the composition"
                :
                "rememberCoroutineScope left the composition");
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Leaves the stack trace empty and skips capturing frames, including when the Throwable
        // constructor calls this method.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
