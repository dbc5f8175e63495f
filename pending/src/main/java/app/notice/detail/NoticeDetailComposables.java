/*
 * Holds two composable lambdas built once when the class loads. One wraps the progress indicator
 * content and the other the spaced header content. Each is keyed by a fixed integer and created
 * with the flag false.
 */
package app.notice.detail;

import app.sets.LazyItemContent;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

import r0.ComposableLambda;

public abstract class NoticeDetailComposables {

    public static final ComposableLambda lambda1 = UiExtensionsKt.composableLambdaInstance(-273349038, LazyItemContent.progressIndicator, false);

    public static final ComposableLambda lambda2 = UiExtensionsKt.composableLambdaInstance(-1024233938, LazyItemContent.spacedHeader, false);
}
