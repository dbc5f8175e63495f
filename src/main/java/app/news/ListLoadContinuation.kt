/*
 * Requests 15 news items after lastId, appends them to newsList and advances the cursor.
 */
package app.news

suspend fun ListLoadContinuation(viewModel: NewsViewModel2) {
    val result = viewModel.fetchNews(viewModel.mode, 15, viewModel.lastId)
    result.onFailure(viewModel::reportError)
    result.onSuccess { data ->
        val cursor = data.lastOrNull()?.cursor
        // An empty page or null cursor keeps lastId as is.
        if (cursor != null) {
            viewModel.lastId = cursor
        }
        viewModel.newsList.value = viewModel.newsList.value.orEmpty() + data
    }
}
