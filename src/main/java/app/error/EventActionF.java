/*
 * Singleton ApiException subtype, built once on class initialization as INSTANCE.
 */
package app.error;

public final class EventActionF extends ApiException {
    public static final EventActionF INSTANCE = new EventActionF();
}
