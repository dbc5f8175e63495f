/*
 * Holds one news entry, serialized through NetworkNewsItemSerializer, with defaults such as id -1,
 * empty strings and ZeroIds.zeroId for any constructor argument left out.
 */
package app.network.model

import kotlinx.serialization.Serializable
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime

@Serializable(with = NetworkNewsItemSerializer::class)
data class NetworkNewsItem(
    val id: Long = -1L,
    val imageUrl: String = "",
    val mediaName: String = "",
    val publishDateTime: DateTime = ZeroIds.zeroId,
    val title: String = "",
    val cursor: String = "",
)
