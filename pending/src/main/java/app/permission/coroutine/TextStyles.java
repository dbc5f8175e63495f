/*
 * Holds two static composable lambdas, each created once when the class loads from a fixed integer
 * key, a ScreenContentLambda section and a false flag.
 */
package app.permission.coroutine;

import app.qualania.callbacks.ScreenContentLambda;

import composable.ComposableLambda;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class TextStyles {
    public static final ComposableLambda headlineStyle = UiExtensionsKt.composableLambdaInstance(1869494124, ScreenContentLambda.historySection, false);
    public static final ComposableLambda bodyStyle = UiExtensionsKt.composableLambdaInstance(1727088187, ScreenContentLambda.supportSection, false);
}
