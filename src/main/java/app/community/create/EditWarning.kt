package app.community.create

/**
 * The create-community form's warning after a refused create: a banned word in the name, the introduction or a tag, or
 * none. In the order DelegatingCollector kind 16 reads their ordinals (0 the name, 1 the introduction, 2 the tags, any
 * other none).
 */
enum class EditWarning { BAN_WORD_NAME, BAN_WORD_CONTENT, BAN_WORD_TAG, NONE }
