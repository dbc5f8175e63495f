/*
 * Holds one static l1.b_2 built once from CommentArgs.thirdContent.
 */
package app.community5;

public abstract class MyActivityLambdaCache {
    public static final l1.b_2 lambda = new l1.b_2(-2005702137, CommentArgs.thirdContent, false);
}
