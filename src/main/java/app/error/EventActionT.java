/*
 * Sole instance is INSTANCE; its stack trace records class initialization, not throws.
 */
package app.error;

public final class EventActionT extends ApiException {
    public static final EventActionT INSTANCE = new EventActionT();
}
