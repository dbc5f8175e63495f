package app.qualania.callbacks

import app.model.QualaNiaFilter
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel

/**
 * 按 filter 加载开放式订单列表。
 *
 * 成功后写入 openFandings，失败时 resetState()。
 */
internal suspend fun MyQualaNiaHistoryViewModel.loadFilteredHistory(filter: QualaNiaFilter) {
    // On success the list replaces openFandings as a whole, with no merging. An empty result
    // therefore empties the shown list.
    val result = settings.fetchListByType(filter)
    result.fold(
        onSuccess = { openFandings ->
            _uiState.update { it.copy(openFandings = openFandings) }
        },
        onFailure = {
            resetState()
        },
    )
}
