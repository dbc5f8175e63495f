// The line of CommentFragmentAction (built) that stays out of the build: kind 5, the comment id (nothing makes kind 5;
// CommunityCommentFragmentArgs has no commentId). Kind 4, the ban-word dialog, is built.

// invoke
        5 -> fragment.args.commentId
