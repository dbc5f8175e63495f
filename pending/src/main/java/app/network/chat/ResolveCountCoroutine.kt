/*
 * Awaits timeSource.awaitMillis for the given count and returns e_2.h of the result.
 */
package app.network.chat

import com.bumptech.glide.e_2

class ResolveCountCoroutine(private val repository: QuizRepository) {
    suspend operator fun invoke(count: Long) = e_2.h(repository.timeSource.awaitMillis(count))
}
