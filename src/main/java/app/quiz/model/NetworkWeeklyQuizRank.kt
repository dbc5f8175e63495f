/*
 * One weekly quiz ranking row, serialized by NetworkWeeklyQuizRankSerializer; every field has a
 * default, and SerialName declares badge and nickName as the keys for profileBadge and nickname.
 */
package app.quiz.model

import network.model.NetworkProfileBadge

@kotlinx.serialization.Serializable(with = NetworkWeeklyQuizRankSerializer::class)
public data class NetworkWeeklyQuizRank(
    val backgroundImage: String = "",
    val elapsedMillis: Long = 0L,
    val levelIcon: String = "",
    @kotlinx.serialization.SerialName("badge") val profileBadge: NetworkProfileBadge? = null,
    val profileImage: String = "",
    val rank: Int = 0,
    val totalScore: Long = 0L,
    @kotlinx.serialization.SerialName("nickName") val nickname: String = "",
    val userId: Long = -1L,
)
