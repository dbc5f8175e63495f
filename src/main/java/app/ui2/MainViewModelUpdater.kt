/*
 * Syncs popups through the friend repository; on success the returned value replaces
 * friendDataMyChecked, and on failure notice popups are marked checked in promptState before the
 * error goes to handleError.
 */
package app.ui2

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.MainActivityViewModel

class MainViewModelUpdater(
    private val mainViewModel: MainActivityViewModel,
) {
    suspend fun update() {
        mainViewModel.friendRepository.syncPopups()
            .onSuccess { streams ->
                mainViewModel.friendDataMyChecked.update {
                    streams
                }
            }
            .onFailure {
                mainViewModel.promptState.update {
                    it.copy(
                        isNoticePopupsChecked = true,
                    )
                }

                mainViewModel.handleError(it)
            }
    }
}
