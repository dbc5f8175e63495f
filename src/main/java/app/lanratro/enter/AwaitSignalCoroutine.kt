@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lanratro.enter

import androidx.compose.material3.SheetState

class AwaitSignalCoroutine(private val signalSource: SheetState) {
    suspend fun run() {
        // Runs signalSource.hide() as a suspending call in the caller's coroutine.
        signalSource.hide()
    }
}
