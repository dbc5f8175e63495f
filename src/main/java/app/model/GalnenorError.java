/*
 * Base for galnenor errors. Subclasses supply a body, a response code and a debug message, and the
 * final getMessage joins them as the body, a newline, then [responseCode=...: debugMessage=...].
 */
package app.model;

public abstract class GalnenorError extends Throwable {

    public abstract String getDebugMessage();

    public final String getMessage() {
        return getMessageBody() + "\n[responseCode=" + getResponseCode() + ": debugMessage=" + getDebugMessage() + ']';
    }

    public abstract String getMessageBody();

    public abstract int getResponseCode();
}
