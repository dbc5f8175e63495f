/*
 * Creates five composable lambdas at class load. Each one passes a fixed integer key, a
 * ScreenSlots body and false to UiExtensionsKt.composableLambda. Three are kept as public static
 * fields, while the other two come from the static block.
 */
package app.ui.goods;

import app.ui.content.ScreenSlots;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import runtime.ComposableLambda;

public abstract class SheetComposables {
    public static final ComposableLambda sheetTitleLambda = UiExtensionsKt.composableLambda(-848260611, ScreenSlots.ErrorBanner, false);
    public static final ComposableLambda sheetOptionLambda = UiExtensionsKt.composableLambda(-815585251, ScreenSlots.ToolbarIcon, false);
    public static final ComposableLambda sheetActionLambda = UiExtensionsKt.composableLambda(-805814690, ScreenSlots.ImageHeaderLarge, false);

    // Created at class load; the results are not stored.
    static {
        UiExtensionsKt.composableLambda(1831931434, ScreenSlots.ConfirmDialogFrame, false);
        UiExtensionsKt.composableLambda(967693969, ScreenSlots.ConfirmDialogSimple, false);
    }
}
