/*
 * Builds, once at class load, the ComposableLambda that wraps QuestionSubmitContent for callers to
 * share.
 */
package app.question;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class QuestionSubmitHolder {
    public static final ComposableLambda questionSubmitLambda;

    static {
        QuestionSubmitContent questionSubmitContent = QuestionSubmitContent.INSTANCE;
        // The fixed key identifies this group; false makes it untracked, since
        // QuestionSubmitContent captures no values.
        questionSubmitLambda = ComposableLambdaKt.composableLambdaInstance(-1047161079, false, questionSubmitContent);
    }
}
