/*
 * Builds EMPTY_COMMENT_ITEM once at class load, an l1.b_2 around EmptyCommentItem.INSTANCE; the
 * same block also constructs, without keeping them, l1.b_2 objects for both PostContentLambda
 * variants.
 */
package app.chat;

public abstract class ComposableCache {
    public static final l1.b_2 EMPTY_COMMENT_ITEM;

    static {
        EmptyCommentItem emptyCommentItem = EmptyCommentItem.INSTANCE;
        EMPTY_COMMENT_ITEM = new l1.b_2(-1268685872, emptyCommentItem, false);
        PostContentLambda alternateVariant = PostContentLambda.ALTERNATE_VARIANT;
        new l1.b_2(-1970017074, alternateVariant, false);
        PostContentLambda normalVariant = PostContentLambda.NORMAL_VARIANT;
        new l1.b_2(-1165757847, normalVariant, false);
    }
}
