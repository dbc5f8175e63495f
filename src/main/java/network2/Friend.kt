package network2

import kotlinx.serialization.Serializable

/**
 * A user found by the friend search. Every property has a default, so an absent key still
 * decodes; an absent id becomes -1.
 */
@Serializable(with = NetworkFriendSerializer::class)
data class Friend(
    val id: Long = -1L,
    val nickName: String = "",
    val profileImage: String = "",
    val cursor: String = "",
) {
    /** The serializer's form: bit n of [mask] set means element n was read. */
    constructor(mask: Int, id: Long, nickName: String?, profileImage: String?, cursor: String?) : this(
        if (mask and 1 != 0) id else -1L,
        if (mask and 2 != 0) nickName!! else "",
        if (mask and 4 != 0) profileImage!! else "",
        if (mask and 8 != 0) cursor!! else "",
    )
}
