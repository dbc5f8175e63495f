/*
 * Singleton ApiException subtype, built once on class initialization as INSTANCE.
 */
package app.error;

public final class EventActionI extends ApiException {
    public static final EventActionI INSTANCE = new EventActionI();
}
