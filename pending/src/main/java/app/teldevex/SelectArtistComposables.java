/*
 * Three shared composable lambdas, built once when the class loads, wrap
 * LazyItemContent.emptyStateA, emptyStateB and bannerA in fields named for a top bar, a body and a
 * footer.
 */
package app.teldevex;

import app.lambdas.ComposableLambda;

import app.sets.LazyItemContent;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class SelectArtistComposables {
    public static final ComposableLambda topBarContent = UiExtensionsKt.createComposableLambda(-1247389543, LazyItemContent.emptyStateA, false);
    public static final ComposableLambda bodyContent = UiExtensionsKt.createComposableLambda(-761375404, LazyItemContent.emptyStateB, false);
    public static final ComposableLambda footerContent = UiExtensionsKt.createComposableLambda(-168354494, LazyItemContent.bannerA, false);
}
