/*
 * Sole instance is INSTANCE; its stack trace records class initialization, not throws.
 */
package app.error;

public final class EventActionB0 extends ApiException {
    public static final EventActionB0 INSTANCE = new EventActionB0();
}
