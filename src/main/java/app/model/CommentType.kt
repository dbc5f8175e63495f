package app.model

/** Whether a reply is a top-level comment or a reply under one. */
enum class CommentType { COMMENT, REPLY }
