package app.state3

/**
 * A syncLinks failure goes to handleError. A success value is ignored.
 */
internal suspend fun StateViewModel.ExecuteWithErrorCoroutine() {
    events.syncLinks().onFailure { error ->
        handleError(error)
    }
}
