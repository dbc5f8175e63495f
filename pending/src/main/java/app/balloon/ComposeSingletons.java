/*
 * Builds composable lambdas once, during class initialization. The CompanyInfoRow one is stored in
 * composable, whose initializer runs before the static block builds the RetryBanner one.
 */
package app.balloon;

import app.composable.ComposableLambda;
import app.ui.content.ScreenSlots;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class ComposeSingletons {
    public static final ComposableLambda composable = UiExtensionsKt.composableLambda(1041909667, ScreenSlots.CompanyInfoRow, false);

    static {
        UiExtensionsKt.composableLambda(-2142618648, ScreenSlots.RetryBanner, false);
    }
}
