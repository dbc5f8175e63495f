package network2

import kotlinx.serialization.Serializable

// Sent as its id (NoticeCategorySerializer); All asks for every category.
@Serializable(with = NoticeCategorySerializer::class)
enum class NoticeCategory(val id: Int) {
    All(0),
    Guide(1),
    Update(2),
    Maintenance(3),
    Event(4)
}
