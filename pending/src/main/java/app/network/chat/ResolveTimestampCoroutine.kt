/*
 * Awaits timeSource.awaitMillis for the timestamp and returns the value after passing it through
 * e_2.h.
 */
package app.network.chat

import com.bumptech.glide.e_2

class ResolveTimestampCoroutine(private val repository: QuizRepository) {
    suspend operator fun invoke(timestamp: Long) = e_2.h(repository.timeSource.awaitMillis(timestamp))
}
