/*
 * Singleton ApiException subtype, built once on class initialization as INSTANCE.
 */
package app.error;

public final class EventActionL extends ApiException {
    public static final EventActionL INSTANCE = new EventActionL();
}
