/*
 * Empty listener type with no methods; the adapter stores it and CommentActionClickListener2 casts
 * it to CommunityCommentDep2Fragment.
 */
package app.postdetail;

public interface CommentItemClickListener2 {
}
