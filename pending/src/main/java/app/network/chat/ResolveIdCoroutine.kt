/*
 * Passes the id to timeSource.awaitMillis, awaits it, and returns e_2.h of that value.
 */
package app.network.chat

import com.bumptech.glide.e_2

class ResolveIdCoroutine(private val repository: QuizRepository) {
    suspend operator fun invoke(id: Long) = e_2.h(repository.timeSource.awaitMillis(id))
}
