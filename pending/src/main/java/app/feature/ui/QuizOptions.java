/*
 * Holds one shared composable lambda, built once at class load from LazyItemContent.defaultCell
 * with key 691326643.
 */
package app.feature.ui;

import app.sets.LazyItemContent;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import runtime.ComposableLambda;

public abstract class QuizOptions {
    /**
     * Cached composable lambda instance.
     */
    public static final ComposableLambda quizOptions = UiExtensionsKt.composableLambda(691326643, LazyItemContent.defaultCell, false);
}
