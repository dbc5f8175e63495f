/*
 * Builds two composable lambdas under fixed keys: one from the retry modal content, kept in
 * contentLambda, and one from the help section, which is built when the class loads and not
 * stored.
 */
package app.quiz.lesson;

import app.qualania.callbacks.ScreenContentLambda;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class QuizComposables2 {
    public static final r0.b_2 contentLambda = UiExtensionsKt.composableLambda(888204731, QuizComposables.retryModalContent, false);

    static {
        UiExtensionsKt.composableLambda(-189371141, ScreenContentLambda.helpSection, false);
    }
}
