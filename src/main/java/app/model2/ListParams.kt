package app.model2

/** Which news a news list shows: the latest news, or the favourite artists' news. */
enum class ListParams { NORMAL, FAVOR }
