/*
 * Wraps the kind-0 PopupContent.batteryContent in one static l1.b_2 at class load.
 */
package app.feed2;

public abstract class PopupLambdas {
    public static final l1.b_2 popupContent;

    static {
        popupContent = new l1.b_2(402744006, PopupContent.batteryContent, false);
    }
}
