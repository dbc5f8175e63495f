package app.model2

/** The currency log's two lists (the log screen's tabs): what was saved (earned) and what was used. */
enum class SolroroLogType { Save, Use }
