package network.community.model

import kotlinx.serialization.Serializable

// Sent as its code (MemberFilterTypeSerializer).
@Serializable(with = MemberFilterTypeSerializer::class)
enum class MemberFilterType(val code: Int) {
    Member(0)
}
