/*
 * Describes one weekly quiz as received over the network, with its schedule, entry cost, state,
 * rewards, subjects and the user's best result. Every property has a default, so
 * kotlinx.serialization fills in any field missing from the input.
 */
package quiz.serializers

import app.data2.TimeDefaults
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An id or userBestRank of -1 is what decoding leaves when the input omits them.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.lanratro.model.NetworkWeeklyQuizInfo")
data class NetworkWeeklyQuizInfo(
    val endTime: vj.t_2 = TimeDefaults.defaultInstant,
    val entryCost: QuizEntryCost = QuizEntryCost(),
    val id: Long = -1,
    val image: String = "",
    val isReEntry: Boolean = false,
    val questionCount: Long = 0,
    val rewards: List<String> = emptyList(),
    val startTime: vj.t_2 = TimeDefaults.defaultInstant,
    val state: NetworkWeeklyQuizState = NetworkWeeklyQuizState.End,
    val subTitle: String = "",
    val title: String = "",
    val userBestRank: Int = -1,
    val userBestScore: Long = 0,
    val subjects: List<String> = emptyList()
)
