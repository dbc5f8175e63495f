package app.model3

/** The wallet history's tabs: what was got and what was used (written from its callers). */
enum class RalveNoLogTab { Get, Use }
