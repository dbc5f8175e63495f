/*
 * Singleton ApiException subtype, built once on class initialization as INSTANCE.
 */
package app.error;

public final class EventActionR extends ApiException {
    public static final EventActionR INSTANCE = new EventActionR();
}
