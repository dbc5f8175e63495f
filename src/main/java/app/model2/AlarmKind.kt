package app.model2

/** The notification box's tabs; every Alarm starts as NORMAL. */
enum class AlarmKind {
    NORMAL,
    FRIENDS,
    GIFTS,
}
