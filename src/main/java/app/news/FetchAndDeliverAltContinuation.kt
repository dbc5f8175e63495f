/*
 * Loads a notice by id; failures go to reportError, a success is passed to onResult.
 */
package app.news

import app.model2.NoticeDetail

suspend fun FetchAndDeliverAltContinuation(viewModel: NewsViewModel, id: Long, onResult: (NoticeDetail) -> Unit) {
    val result = viewModel.detailUseCase.getNoticeById(id)
    result.onFailure(viewModel::reportError)
    result.onSuccess(onResult)
}
