package app.comment.detail

/** An event of the replies screen (ShowUserInfo). */
interface CommentEvent
