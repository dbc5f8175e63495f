/*
 * Sole instance is INSTANCE; its stack trace records class initialization, not throws.
 */
package app.error;

public final class EventActionP extends ApiException {
    public static final EventActionP INSTANCE = new EventActionP();
}
