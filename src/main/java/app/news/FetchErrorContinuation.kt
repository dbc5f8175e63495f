/*
 * Loads entries for id, reporting failures; any success result is discarded.
 */
package app.news

suspend fun FetchErrorContinuation(viewModel: NewsViewModel, id: Long) {
    val result = viewModel.pagingSource.loadEntries(id)
    result.onFailure(viewModel::reportError)
}
