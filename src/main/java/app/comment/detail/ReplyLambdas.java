/*
 * Holds one shared composable lambda that wraps the ReplyTextLambda singleton. It is created once,
 * when the class is initialized, with a fixed key and tracking turned off.
 */
package app.comment.detail;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ReplyLambdas {
    public static final ComposableLambda replyLambda;

    static {
        ReplyTextLambda replyTextLambda = ReplyTextLambda.instance;
        replyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1573168787, false, replyTextLambda);
    }
}
