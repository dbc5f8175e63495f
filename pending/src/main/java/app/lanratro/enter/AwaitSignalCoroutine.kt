package app.lanratro.enter

import androidx.compose.material3.v2_2

class AwaitSignalCoroutine(private val signalSource: v2_2) {
    suspend fun run() {
        // Runs signalSource.a() as a suspending call in the caller's coroutine.
        signalSource.a()
    }
}
