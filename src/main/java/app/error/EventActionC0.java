/*
 * Sole instance is INSTANCE; its stack trace records class initialization, not throws.
 */
package app.error;

public final class EventActionC0 extends ApiException {
    public static final EventActionC0 INSTANCE = new EventActionC0();
}
