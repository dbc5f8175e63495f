/*
 * Singleton ApiException subtype, built once on class initialization as INSTANCE.
 */
package app.error;

public final class RalveNoLayout extends ApiException {
    public static final RalveNoLayout INSTANCE = new RalveNoLayout();
}
