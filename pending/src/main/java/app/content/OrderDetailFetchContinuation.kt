/*
 * Refreshes settings through the repository and passes any failure's exception to the view model's
 * error handler.
 */
package app.content

suspend fun fetchRefreshSettings(viewModel: TrackingViewModel) {
    val result = viewModel.repository.refreshSettings()
    if (result.isFailure) {
        viewModel.handleError(result.exceptionOrNull()!!)
    }
}
