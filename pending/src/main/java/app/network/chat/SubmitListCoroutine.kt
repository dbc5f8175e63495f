/*
 * Submits a slot list, converted by k_2.u0, with three texts to the daily data source. The
 * file-level opt-in and suppression let this file call members of k_2 that are otherwise not
 * visible.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.chat

import kotlin.jvm.internal.k_2
import app.callelio.Slot

class SubmitListCoroutine(private val repository: QuizRepository, private val text1: String, private val text2: String, private val text3: String, private val items: List<Slot>) {
    suspend operator fun invoke() {
        repository.dailyDataSource.submitAnswers(k_2.u0(items), text1, text2, text3)
    }
}
