package app.compose.start

/**
 * Runs the wrapped block in the caller's coroutine and suspends until it returns.
 */
class SingleShotBlock(private val block: suspend () -> Unit) {

    suspend fun run() {
        block()
    }
}
