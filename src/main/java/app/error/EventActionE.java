/*
 * Singleton ApiException subtype, built once on class initialization as INSTANCE.
 */
package app.error;

public final class EventActionE extends ApiException {
    public static final EventActionE INSTANCE = new EventActionE();
}
