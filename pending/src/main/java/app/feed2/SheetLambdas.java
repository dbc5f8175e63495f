/*
 * Builds two static l1.b_2 values at class load, wrapping PopupContent2's default and alternate
 * sheet contents with fixed ints and false.
 */
package app.feed2;

public abstract class SheetLambdas {
    public static final l1.b_2 sheetContentDefault;
    public static final l1.b_2 sheetContentAlt;

    static {
        sheetContentDefault = new l1.b_2(1209875874, PopupContent2.sheetDefaultContent, false);
        sheetContentAlt = new l1.b_2(1287996963, PopupContent2.sheetAltContent, false);
    }
}
