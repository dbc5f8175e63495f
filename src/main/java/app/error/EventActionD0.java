/*
 * Sole instance is INSTANCE; its stack trace records class initialization, not throws.
 */
package app.error;

public final class EventActionD0 extends ApiException {
    public static final EventActionD0 INSTANCE = new EventActionD0();
}
