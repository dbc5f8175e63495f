package app.model

/** The shape of a profile badge's image. */
enum class BadgeTypeInfo { Badge1x1, Badge2x1 }
