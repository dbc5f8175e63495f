package app.news

suspend fun FetchErrorContinuation(viewModel: NewsViewModel, id: Long) {
    val result = viewModel.podcastRepository.loadEntries(id)
    // A successful result is discarded; only failures have any effect here.
    result.onFailure(viewModel::reportError)
}
