/*
 * One entry in a weekly quiz ranking: rank, total score, elapsed milliseconds, nickname and
 * images, with absent fields defaulting to zero or empty.
 */
package quiz.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In the serialized form, nickname is keyed as nickName.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.lanratro.model.NetworkWeeklyQuizRank")
data class NetworkWeeklyQuizRank(
    val backgroundImage: String = "",
    val elapsedMillis: Long = 0,
    val levelIcon: String = "",
    val profileImage: String = "",
    val rank: Int = 0,
    val totalScore: Long = 0,
    @SerialName("nickName")
    val nickname: String = ""
)
