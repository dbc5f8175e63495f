/*
 * Reloads 20 news items with an empty lastId, replaces newsList, then sets lastId from the last
 * item's cursor.
 */
package app.news

suspend fun ListRefreshContinuation(viewModel: NewsViewModel2) {
    val result = viewModel.fetchNews(viewModel.mode, 20, "")
    result.onFailure(viewModel::reportError)
    result.onSuccess { data ->
        viewModel.newsList.value = data
        val cursor = data.lastOrNull()?.cursor
        if (cursor != null) {
            viewModel.lastId = cursor
        }
    }
}
