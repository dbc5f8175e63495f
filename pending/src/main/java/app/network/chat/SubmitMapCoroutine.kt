/*
 * Finishes a daily quiz by building a RequestDailyQuizFinish from the slots and sending it with
 * three texts through the daily data source's submitAnswer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.chat

import kotlin.jvm.internal.k_2
import app.callelio.Slot
import lanratro.request.RequestDailyQuizFinish

class SubmitMapCoroutine(private val repository: QuizRepository, private val text1: String, private val text2: String, private val text3: String, private val slots: List<Slot>) {
    suspend operator fun invoke() {
        // The slot list must not be empty, because first() throws NoSuchElementException before
        // any request is sent.
        repository.dailyDataSource.submitAnswer(text1, text2, text3, RequestDailyQuizFinish(k_2.s0(slots.first()), k_2.u0(slots)))
    }
}
