package app.nav.serializers

import app.quiz.model.QuizProgressResult
import kotlinx.serialization.Serializable
import serialization.InstantSerializer
import kotlinx.datetime.Instant as q_2

/**
 * Fields are serialized under their Kotlin names, unlike the weekly record, which renames its
 * timestamps to startTime and endTime.
 */
@Serializable(with = RequestDailyQuizProgressRecordSerializer::class)
data class RequestDailyQuizProgressRecord(
    val result: QuizProgressResult,
    val choiceNo: Int,
    @Serializable(with = InstantSerializer::class)
    val startDateTime: q_2,
    @Serializable(with = InstantSerializer::class)
    val endDateTime: q_2,
    val elapsedMillis: Long,
)
