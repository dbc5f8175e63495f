package app.model3

/** A news list: the favourite artists' news, the special features, or the normal news (KeywordPagingSource). */
enum class NewsType { Podo, PodoIn, Normal }
