package newsaction

/** What a tap on a news row does: the news tab's rows open the news (FAVOR). */
enum class NewsActionType { FAVOR }
