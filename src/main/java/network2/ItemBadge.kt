package network2

import kotlinx.serialization.Serializable

// Sent as its code (InAppStoreItemBadgeSerializer).
@Serializable(with = InAppStoreItemBadgeSerializer::class)
enum class ItemBadge(val code: Int) {
    None(0),
    Normal(1)
}
