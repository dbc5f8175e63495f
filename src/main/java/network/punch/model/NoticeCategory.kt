package network.punch.model

// Category of a project notice, sent as its code (NoticeCategorySerializer).
enum class NoticeCategory(val code: Int) {
    All(0),
    Notice(1),
    Update(2)
}
