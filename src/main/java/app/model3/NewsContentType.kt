package app.model3

/** How an article's body is shown: a page at its link, or its own HTML. */
enum class NewsContentType { Url, Html }
