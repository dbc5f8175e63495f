/*
 * Sole instance is INSTANCE; its stack trace records class initialization, not throws.
 */
package app.error;

public final class EventActionE0 extends ApiException {
    public static final EventActionE0 INSTANCE = new EventActionE0();
}
