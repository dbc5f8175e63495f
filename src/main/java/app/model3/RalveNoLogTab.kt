package app.model3

/** The wallet history's tabs: what was got and what was used. */
enum class RalveNoLogTab { Get, Use }
