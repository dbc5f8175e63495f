package app.community.create

/** The create-community form's warning after a refused create: none, or a banned word in the name, the introduction or a tag. */
enum class EditWarning { NONE, BAN_WORD_NAME, BAN_WORD_CONTENT, BAN_WORD_TAG }
