// The lines of SelectableTextRunnable and TextSelectableRunnable2 (built) that stay out: reads of the comment screens'
// holders (app.comments CommentItemViewHolder, ReplyViewHolder, CommentViewHolder: not built; PostViewHolder.UNSET
// stands nowhere).
                int stable = CommentItemViewHolder.$stable;
                int stable = ReplyViewHolder.$stable;
                int i = PostViewHolder.UNSET;
                int i2 = CommentViewHolder.UNSET;
