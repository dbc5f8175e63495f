/*
 * Holds two static l1.b_2 instances, built once from CommentArgs content.
 */
package app.community5;

public abstract class ComposableLambdaCache {
    public static final l1.b_2 firstLambda = new l1.b_2(1219965459, CommentArgs.firstContent, false);
    public static final l1.b_2 secondLambda = new l1.b_2(889176822, CommentArgs.secondContent, false);
}
