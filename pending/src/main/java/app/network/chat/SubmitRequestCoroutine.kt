/*
 * Finishes a weekly quiz by wrapping the slots in a RequestWeeklyQuizFinish and submitting it with
 * two texts through the weekly data source.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.chat

import kotlin.jvm.internal.k_2
import app.callelio.Slot
import lanratro.request.RequestWeeklyQuizFinish

class SubmitRequestCoroutine(private val repository: QuizRepository, private val text1: String, private val text2: String, private val slots: List<Slot>) {
    suspend operator fun invoke() {
        // The first slot goes through k_2.s0 and the whole list through k_2.v0. An empty list
        // makes first() throw before anything is submitted.
        repository.weeklyDataSource.submitAnswers(text1, text2, RequestWeeklyQuizFinish(k_2.s0(slots.first()), k_2.v0(slots)))
    }
}
