package app.model2

/** The notification box's tabs, in their order (a click branches on the ordinal); every Alarm starts as NORMAL. */
enum class AlarmKind {
    NORMAL,
    GIFTS,
    FRIENDS,
}
