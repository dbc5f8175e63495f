package app.model2

/** Where the house ad links to: the store page (marketUrlAnd) or a web page (webUrl). */
enum class AdType { MARKET, WEB }
