/*
 * Two static l1.b_2 values, built once, that wrap the CommentContentLambda and EmptyCommentsItem
 * singletons.
 */
package app.community.comment;

// Cached composable lambdas.
public abstract class ComposableLambdas {
    public static final l1.b_2 contentLambda = new l1.b_2(62911087, CommentContentLambda.INSTANCE, false);
    public static final l1.b_2 footerLambda  = new l1.b_2(713305409, EmptyCommentsItem.INSTANCE, false);
}
