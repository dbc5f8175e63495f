/*
 * IllegalStateException that keeps its message in its own field; getMessage returns it, while the
 * superclass is built with no message.
 */
package compose.runtime.internal;

public final class InvalidStateException extends IllegalStateException {
    public final String message;

    public InvalidStateException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
