/*
 * Singleton ApiException subtype, built once on class initialization as INSTANCE.
 */
package app.error;

public final class EventBannersState extends ApiException {
    public static final EventBannersState INSTANCE = new EventBannersState();
}
