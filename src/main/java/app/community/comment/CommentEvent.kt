package app.community.comment

/** An event of the comments screen (ShowUserInfo). */
interface CommentEvent
