package app.community.comment

/** The comments screen's events that CommentActionHandler turns into toasts (a sent comment also scrolls to the top). */
data object CommentAdded : CommentEvent

data object CommentDeleted : CommentEvent

data object CannotLikeOwnPost : CommentEvent
