/*
 * Singleton ApiException subtype, built once on class initialization as INSTANCE.
 */
package app.error;

public final class EventActionV extends ApiException {
    public static final EventActionV INSTANCE = new EventActionV();
}
