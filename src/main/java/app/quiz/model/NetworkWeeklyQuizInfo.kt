/*
 * Describes one weekly quiz as received over the network: its start and end times, entry cost,
 * rewards, state, questions and subjects, and the user's best rank and score.
 */
package app.quiz.model

import serialization.InstantSerializer
import app.quiz.model.NetworkQuizSubject as NetworkQuizSubjectSummary
import ids.ZeroIds
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant as DateTime

/**
 * Every property has a default, so a key missing from the input keeps that default. The key
 * rewards fills quizRewards, and state is read by NetworkWeeklyQuizStateSerializer, falling back
 * to End.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.quiz.model.NetworkWeeklyQuizInfo")
data class NetworkWeeklyQuizInfo(
	@Serializable(with = InstantSerializer::class) val endTime: DateTime = ZeroIds.zeroId,
	val entryCost: NetworkQuizEntryCost =
		NetworkQuizEntryCost(),
	val id: Long = -1,
	val image: String = "",
	val isReEntry: Boolean = false,
	val questionCount: Long = 0,
	@SerialName("rewards") val quizRewards: List<NetworkQuizRewardItem> = emptyList(),
	@Serializable(with = InstantSerializer::class) val startTime: DateTime = ZeroIds.zeroId,
	@Serializable(with = NetworkWeeklyQuizStateSerializer::class) val state: NetworkQuizState = NetworkQuizState.End,
	val subTitle: String = "",
	val title: String = "",
	val userBestRank: Int = -1,
	val userBestScore: Long = 0,
	val subjects: List<NetworkQuizSubjectSummary> = emptyList(),
) {
	companion object
}
