/*
 * Builds composable lambdas through UiExtensionsKt.composableLambda, each from a numeric key, a
 * content value and false, and publishes one of them as errorBannerContent.
 */
package app.goodsmain;

import androidx.compose.runtime.internal.ComposableLambda;

import app.sets.LazyItemContent;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import app.ui.content.ScreenSlots;

public abstract class GoodsComposables {

    public static final ComposableLambda errorBannerContent;

    static {
        // Assigned once during class initialization, so every read of this final field returns
        // this same lambda.
        errorBannerContent =
                UiExtensionsKt.composableLambda(
                        -1507652297,
                        LazyItemContent.spacer100,
                        false);

        // Created but not kept in a field.
        UiExtensionsKt.composableLambda(1472724775, ScreenSlots.BannerSlot, false);
    }

}
