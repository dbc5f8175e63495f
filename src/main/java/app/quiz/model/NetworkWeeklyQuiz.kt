/*
 * Carries one weekly quiz from the network, with its start and end times, image, re-entry flag,
 * question count, state and titles. It is read and written through NetworkWeeklyQuizSerializer,
 * and id defaults to -1.
 */
package app.quiz.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NetworkWeeklyQuizSerializer::class)
data class NetworkWeeklyQuiz(
    val endTime: DateTime = ZeroIds.zeroId,
    val id: Long = -1,
    val image: String = "",
    val isReEntry: Boolean = false,
    val questionCount: Long = 0,
    val startTime: DateTime = ZeroIds.zeroId,
    val state: NetworkQuizState = NetworkQuizState.Wait,
    val subTitle: String = "",
    val title: String = ""
) {
    @Suppress("ConstPropertyName", "PropertyName")
    companion object
}
