/*
 * Saves a slot list to the weekly data source under two texts after converting it with k_2.v0.
 * Unlike the daily submit, the converted list is the last argument.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.chat

import kotlin.jvm.internal.k_2
import app.callelio.Slot

class SubmitListPairCoroutine(private val repository: QuizRepository, private val text1: String, private val text2: String, private val items: List<Slot>) {
    suspend operator fun invoke() {
        repository.weeklyDataSource.saveAnswers(text1, text2, k_2.v0(items))
    }
}
