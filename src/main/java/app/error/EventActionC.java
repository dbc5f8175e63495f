/*
 * Singleton ApiException subtype, built once on class initialization as INSTANCE.
 */
package app.error;

public final class EventActionC extends ApiException {
    public static final EventActionC INSTANCE = new EventActionC();
}
