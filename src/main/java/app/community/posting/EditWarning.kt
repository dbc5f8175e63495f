package app.community.posting

/**
 * The write screen's warning after a refused post: a banned word in the contents or in the title, or none. In the
 * order CommunityWritePostCollector reads their ordinals (0 the contents, 1 the title, any other none).
 */
enum class EditWarning { BAN_WORD_CONTENT, BAN_WORD_TITLE, NONE }
