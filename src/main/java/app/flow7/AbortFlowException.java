package app.flow7;

import java.util.concurrent.CancellationException;

/**
 * Thrown to stop a flow once no more elements are needed.
 */
public final class AbortFlowException extends CancellationException {

    public final transient Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    /**
     * Stores an empty trace instead of capturing one, so creating and throwing this stays cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
