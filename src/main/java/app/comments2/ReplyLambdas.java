/*
 * Holds one static composable lambda wrapping ReplyContent.INSTANCE, built once when the class
 * initializes.
 */
package app.comments2;

public abstract class ReplyLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda replyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(172090174, false, ReplyContent.INSTANCE);
}
