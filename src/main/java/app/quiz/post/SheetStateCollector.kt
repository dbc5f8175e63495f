@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.quiz.post

import androidx.compose.material3.SheetState

/**
 * Suspends until hide() returns, so it must run inside a coroutine.
 */
suspend fun SheetState.collectQuizPostSheet() {
    this.hide()
}
