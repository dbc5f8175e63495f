package popup

/** The comment a popup is shown for (ShowComment). */
interface CommentArgs
