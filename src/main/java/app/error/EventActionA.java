/*
 * Singleton ApiException subtype, built once on class initialization as INSTANCE.
 */
package app.error;

public final class EventActionA extends ApiException {
    public static final EventActionA INSTANCE = new EventActionA();
}
