package app.galnenor.model

/** The order a funding's orders are listed in. */
enum class HistorySortOrder { Latest, Oldest }
