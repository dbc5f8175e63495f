package app.compose.start

/**
 * preAction runs synchronously first. If it throws, block never starts.
 */
class PreActionRunner(
    private val preAction: () -> Unit,
    private val block: suspend () -> Unit
) {
    suspend fun run() {
        preAction()
        block()
    }
}
