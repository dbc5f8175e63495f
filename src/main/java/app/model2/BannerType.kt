package app.model2

/** The kind of a currency event (the server's CurrencyEventType): an ad. */
enum class BannerType { Ad }
