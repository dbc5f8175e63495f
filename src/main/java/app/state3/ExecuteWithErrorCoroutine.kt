/*
 * Syncs links via dataSourceRef, sending any failure to StateViewModel.handleError.
 */
package app.state3

internal suspend fun StateViewModel.ExecuteWithErrorCoroutine() {
    dataSourceRef.syncLinks().onFailure { error ->
        StateViewModel.handleError(this, error)
    }
}
