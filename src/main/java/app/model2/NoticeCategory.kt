package app.model2

// The notice list's tabs (NoticeListFragment's positions 0 to 4); All asks for every category.
enum class NoticeCategory {
    All,
    Guide,
    Update,
    Maintenance,
    Event
}
