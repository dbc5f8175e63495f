/*
 * Singleton ApiException subtype, built once on class initialization as INSTANCE.
 */
package app.error;

public final class EventActionD extends ApiException {
    public static final EventActionD INSTANCE = new EventActionD();
}
