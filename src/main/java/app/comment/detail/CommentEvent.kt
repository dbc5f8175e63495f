package app.comment.detail

/** An event of the replies screen (ShowUserInfo). */
interface CommentEvent

/** The replies screen's other events (commentEventEffect, listScrollEffect): none pending, a reply posted, deleted, ... */
data object IdleEvent : CommentEvent

data object CommentPostedEvent : CommentEvent

data object ReplyDeletedEvent : CommentEvent

data object CommentDeletedEvent : CommentEvent

data object SelfLikeEvent : CommentEvent

data object ReplySubmittedEvent : CommentEvent

/** A like refused by the server (UpdateCommentCoroutine, ReplyDeletedEvent.kt). */
data object GenericError : CommentEvent

/** A user blocked (BlockUserCoroutine), and a reported writer blocked from the repeat-report dialog (ReportUserBlockCoroutine). */
data object UserBlocked : CommentEvent

data object UserReported : CommentEvent
