/*
 * A single entry, All (code 0); all exposes every entry as a list in declaration order.
 */
package network.punch.model

import kotlinx.serialization.Serializable

// Sent as its code (PunchNoticeCategoryFilterTypeSerializer).
@Serializable(with = PunchNoticeCategoryFilterTypeSerializer::class)
enum class PostRef(val code: Int) {
    All(0);

    companion object {
        val all: List<PostRef> = entries
    }
}
