/*
 * Fetches news detail by id; errors go to reportError, the detail to onResult.
 */
package app.news

import app.model2.NewsDetail

suspend fun FetchAndDeliverContinuation(viewModel: NewsViewModel, id: Long, onResult: (NewsDetail) -> Unit) {
    val result = viewModel.newsRepository.fetchNewsDetail(id)
    result.onFailure(viewModel::reportError)
    result.onSuccess(onResult)
}
