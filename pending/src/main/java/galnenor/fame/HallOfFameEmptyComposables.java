/*
 * Builds composable lambdas for an empty hall of fame state while the class initializes. It keeps
 * the LazyItemContent.itemSpacedRow wrapper in emptyStateContent and wraps two ScreenContentLambda
 * values under separate keys.
 */
package galnenor.fame;

import androidx.compose.runtime.internal.ComposableLambda;

import app.sets.LazyItemContent;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import app.ui.compose2.ScreenContentLambda;

public abstract class HallOfFameEmptyComposables {
    public static final ComposableLambda emptyStateContent;

    static  {

        // Assigned only here, once, so emptyStateContent is the same lambda on every read.
        emptyStateContent =
                UiExtensionsKt.composableLambda(
                        168107809,
                        LazyItemContent.itemSpacedRow,
                        false);

        // Created but not kept in fields.
        UiExtensionsKt.composableLambda(
                -1306721493,
                ScreenContentLambda.SCREEN_20,
                false);

        UiExtensionsKt.composableLambda(
                1600280488,
                ScreenContentLambda.SCREEN_21,
                false);
    }
}
