/*
 * Holds one shared composable lambda, built once when the class loads, that wraps
 * LazyItemContent.bannerB as ad detail content.
 */
package app.teldevex;

import app.lambdas.ComposableLambda;

import app.sets.LazyItemContent;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class AdDetailComposables {
    public static final ComposableLambda adContent = UiExtensionsKt.createComposableLambda(-432233509, LazyItemContent.bannerB, false);
}
