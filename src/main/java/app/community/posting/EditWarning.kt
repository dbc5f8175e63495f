package app.community.posting

/** The write screen's warning after a refused post: none, or a banned word in the title or in the contents. */
enum class EditWarning { NONE, BAN_WORD_TITLE, BAN_WORD_CONTENT }
