package app.model2

/** The mark a store item shows, by the server's badge code: none, new, hot. */
enum class Badge { None, New, Hot }
