package app.model3

/** The notification box's groups, one tab each, in page order. */
enum class ItemGroup { Normal, Gift, Friend }
