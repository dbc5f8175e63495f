/*
 * Creates twelve composable lambdas at class load. Each one passes a fixed integer key, a body
 * from LazyItemContent or ScreenSlots and false to UiExtensionsKt.composableLambda. Six are kept
 * as public static fields for callers to read, and the other six come from the static block.
 */
package app.ui.goods;

import app.ui.content.ScreenSlots;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import runtime.ComposableLambda;
import app.sets.LazyItemContent;

public abstract class OrderComposables {
    /**
     * Static initializers run in textual order, so these six fields are assigned before the static
     * block makes its calls.
     */
    public static final ComposableLambda orderHeaderLambda = UiExtensionsKt.composableLambda(1906979265, LazyItemContent.priceRow, false);
    public static final ComposableLambda orderItemLambda = UiExtensionsKt.composableLambda(-1521067672, ScreenSlots.ActionRowTwo, false);
    public static final ComposableLambda orderPriceLambda = UiExtensionsKt.composableLambda(-580193309, ScreenSlots.IconBadgeSmall, false);
    public static final ComposableLambda orderButtonLambda = UiExtensionsKt.composableLambda(-1799901606, ScreenSlots.IconBadgeLarge, false);
    public static final ComposableLambda orderDialogLambda = UiExtensionsKt.composableLambda(1533827435, ScreenSlots.IconBadgeMedium, false);
    public static final ComposableLambda orderFooterLambda = UiExtensionsKt.composableLambda(-888448748, ScreenSlots.CardIconPrimary, false);

    // Created at class load; the results are not stored.
    static {
        UiExtensionsKt.composableLambda(-928329393, ScreenSlots.CardIconSecondary, false);
        UiExtensionsKt.composableLambda(656289140, ScreenSlots.DialogActionBar, false);
        UiExtensionsKt.composableLambda(2011086163, ScreenSlots.SplashLogoBox, false);
        UiExtensionsKt.composableLambda(-69910801, ScreenSlots.ButtonRowSmall, false);
        UiExtensionsKt.composableLambda(2003322421, ScreenSlots.ButtonRowLarge, false);
        UiExtensionsKt.composableLambda(1532924682, ScreenSlots.ActionRowOne, false);
    }
}
