/*
 * Creates composable lambdas for the hall of fame screen in the static initializer. The theme
 * chip, filter and call-to-action fields take their content from LazyItemContent, and one further
 * call wraps a ScreenContentLambda value. Each call passes its own numeric key and false.
 */
package galnenor.fame;

import androidx.compose.runtime.internal.ComposableLambda;

import app.sets.LazyItemContent;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import app.ui.compose2.ScreenContentLambda;

public abstract class HallOfFameComposables {
    public static final ComposableLambda themeChipContent;
    public static final ComposableLambda filterContent;
    public static final ComposableLambda ctaButtonContent;

    static  {
        // Set once when the class is initialized; the fields are final, so callers always read
        // these same instances.
        themeChipContent =
                UiExtensionsKt.composableLambda(-1075489992,
                        LazyItemContent.itemDialogA, false);
        filterContent =
                UiExtensionsKt.composableLambda(1181516513,
                        LazyItemContent.itemContent, false);
        ctaButtonContent =
                UiExtensionsKt.composableLambda(1685737715,
                        LazyItemContent.itemDialogB, false);

        // Created but not kept in a field.
        UiExtensionsKt.composableLambda(
                2109731366,
                ScreenContentLambda.SCREEN_19,
                false);
    }
}
