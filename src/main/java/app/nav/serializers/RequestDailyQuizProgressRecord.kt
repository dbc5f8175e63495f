/*
 * Carries one daily quiz answer: its result, chosen option number, start and end instants and
 * elapsed milliseconds.
 */
package app.nav.serializers

import app.quiz.model.QuizProgressResult
import kotlinx.serialization.Serializable
import serialization.InstantSerializer
import kotlinx.datetime.Instant

/**
 * elapsedMillis is stored as passed in; nothing here checks it against the two instants.
 */
@Serializable(with = RequestDailyQuizProgressRecordSerializer::class)
data class RequestDailyQuizProgressRecord(
    val result: QuizProgressResult,
    val choiceNo: Int,
    @Serializable(with = InstantSerializer::class)
    val startDateTime: Instant,
    @Serializable(with = InstantSerializer::class)
    val endDateTime: Instant,
    val elapsedMillis: Long,
)
