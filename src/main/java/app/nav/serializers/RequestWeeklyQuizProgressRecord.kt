/*
 * Carries one weekly quiz answer: result, chosen option, combo score, start and end instants and
 * elapsed milliseconds.
 */
package app.nav.serializers

import app.quiz.model.QuizProgressResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.InstantSerializer
import kotlinx.datetime.Instant

/**
 * Unlike the daily record, this one adds comboScore, and its two instants carry the serial names
 * startTime and endTime.
 */
@Serializable(with = lanratro.request.RequestWeeklyQuizProgressRecordSerializer::class)
data class RequestWeeklyQuizProgressRecord(
    val result: QuizProgressResult,
    val choiceNo: Int,
    val comboScore: Long,
    @SerialName("startTime") @Serializable(with = InstantSerializer::class)
    val startDateTime: Instant,
    @SerialName("endTime") @Serializable(with = InstantSerializer::class)
    val endDateTime: Instant,
    val elapsedMillis: Long,
)
