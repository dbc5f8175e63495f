/*
 * Sole instance is INSTANCE; its stack trace records class initialization, not throws.
 */
package app.error;

public final class EventActionW extends ApiException {
    public static final EventActionW INSTANCE = new EventActionW();
}
