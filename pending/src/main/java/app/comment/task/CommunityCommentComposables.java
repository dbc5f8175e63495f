/*
 * Holds one composable lambda instance, built at class load from the shared comment screen body.
 */
package app.comment.task;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

import lambdas.SharedComposableLambdas;

public abstract class CommunityCommentComposables {
    public static final r0.b_2 commentScreenLambda = UiExtensionsKt.composableLambdaInstance(1930444581, SharedComposableLambdas.commentScreenBody, false);
}
