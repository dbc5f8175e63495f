/*
 * Fetches notices for the view model's noticeId and writes the outcome into its uiState: a failure
 * sets the network error type, and a success replaces the notice list.
 */
package app.ui.content

import app.ui.theme.NoticeErrorType
import kr.landebex.solroro.feature.galnenor.open.ui.notice.QualaNiaNoticesViewModel

class NoticesLoader(private val model: QualaNiaNoticesViewModel) {

    suspend fun load() {
        val result = model.repository.loadNotices(model.noticeId)
        val state = model.uiState

        // A read-copy-compareAndSet loop: if another writer changed the state between reading and
        // setting, the copy is rebuilt from the newer value so that change is kept.
        result.onFailure {
            while (true) {
                val current = state.value
                val updated = current.copy(
                    networkErrorState = NoticeErrorType.NETWORK
                )
                if (state.compareAndSet(current, updated)) break
            }
        }

        // Runs only when the load succeeded; networkErrorState is left as it was, so an earlier
        // error is not cleared here.
        result.onSuccess { notices ->
            while (true) {
                val current = state.value
                val updated = current.copy(
                    notices = notices
                )
                if (state.compareAndSet(current, updated)) break
            }
        }
    }
}
