/*
 * Loads the open-order list for one HistorySortOrder through settings and writes it into state.
 * Any failure calls resetState() instead.
 */
package app.qualania.callbacks

import app.galnenor.model.HistorySortOrder
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel

/**
 * 按 filter 加载开放式订单列表。
 *
 * 成功后写入 openFandings，失败时 resetState()。
 */
internal suspend fun MyQualaNiaHistoryViewModel.loadFilteredHistory(filter: HistorySortOrder) {
    // fetchListByType suspends, and this function does not touch state until the result returns.
    val result = settings.fetchListByType(filter)
    // Both branches end the call. A success writes the list, and a failure resets without writing
    // anything.
    result.fold(
        onSuccess = { openFandings ->
            // Mask 47 keeps all but the list.
            _state.update { MyQualaNiaHistoryUiState.copy(it, 0L, 0L, false, null, openFandings, null, 47) }
        },
        onFailure = {
            MyQualaNiaHistoryViewModel.resetState(this)
        },
    )
}
