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
