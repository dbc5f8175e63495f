/*
 * Singleton ApiException subtype, built once on class initialization as INSTANCE.
 */
package app.error;

public final class AdViewModel extends ApiException {
    public static final AdViewModel INSTANCE = new AdViewModel();
}
