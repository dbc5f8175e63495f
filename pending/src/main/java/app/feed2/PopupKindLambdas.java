/*
 * Wraps the kind-1 PopupContent.dialogContent in one static l1.b_2 at class load.
 */
package app.feed2;

public abstract class PopupKindLambdas {
    public static final l1.b_2 popupKindContent;

    static {
        popupKindContent = new l1.b_2(1714401628, PopupContent.dialogContent, false);
    }
}
