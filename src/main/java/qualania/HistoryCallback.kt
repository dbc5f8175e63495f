package qualania

import app.galnenor.model.HistorySortOrder
import app.network.model.GalnenorState
import app.qualania.callbacks.MyQualaNiaHistoryUiState
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.GalnenorHistoryViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel

/**
 * The option picked on my fundings' sheets (app/notice/detail UiEventAction kinds 13, 14): kind 0 the history
 * tab's filter, 1 the own fundings' sort order (mask 55 keeps all else); each tab loads again on its change.
 */
class HistoryCallback(val viewModel: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(option: Any?) = when (kind) {
        0 -> (viewModel as GalnenorHistoryViewModel)._state.update { it.copy(filter = option as GalnenorState) }
        else -> (viewModel as MyQualaNiaHistoryViewModel)._state.update { MyQualaNiaHistoryUiState.copy(it, 0L, 0L, false, option as HistorySortOrder, null, null, 55) }
    }
}
