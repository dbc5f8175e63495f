package app.quiz.post

import androidx.compose.material3.v2_2

/**
 * Suspends until a() returns, so it must run inside a coroutine.
 */
suspend fun v2_2.collectQuizPostSheet() {
    this.a()
}
