/*
 * Sole instance is INSTANCE; its stack trace records class initialization, not throws.
 */
package app.error;

public final class EventActionF0 extends ApiException {
    public static final EventActionF0 INSTANCE = new EventActionF0();
}
