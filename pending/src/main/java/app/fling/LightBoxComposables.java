/*
 * Holds one composable lambda for light box content, built once when the class loads, and builds a
 * second one in a static block without keeping it.
 */
package app.fling;

import app.compose.ComposableLambda;

import app.qualania.callbacks.ScreenContentLambda;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class LightBoxComposables {
    public static final ComposableLambda lightBoxContent = UiExtensionsKt.composableLambda(1668808862, ScreenContentLambda.sheetSection, false);

    static {
        UiExtensionsKt.composableLambda(764500405, IconContentLambda.instance, false);
    }
}
