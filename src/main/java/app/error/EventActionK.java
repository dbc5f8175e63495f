/*
 * Sole instance is INSTANCE; its stack trace records class initialization, not throws.
 */
package app.error;

public final class EventActionK extends ApiException {
    public static final EventActionK INSTANCE = new EventActionK();
}
