package app.model2

/** The kinds of notification a user can turn on or off (the settings screen's rows). */
enum class AlarmType {
    News,
    Friends,
    Gifts,
}
