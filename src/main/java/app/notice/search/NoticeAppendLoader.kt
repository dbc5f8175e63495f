/*
 * Appends the next page of notices for the current category to the view model's list, using the
 * cursor stored in searchKeyword, and reports any failure.
 */
package app.notice.search

class NoticeAppendLoader(private val viewModel: NoticeViewModel2) {

    suspend fun load() {
        viewModel.fetchNotices(15, viewModel.searchKeyword)
            .onFailure { e ->
                viewModel.reportError(e)
            }.onSuccess {
                val current = viewModel.noticeList.value?.apply {
                    addAll(it)
                }
                viewModel.noticeList.value = current
                viewModel.refreshKeywordFromLast()
            }
    }
}
