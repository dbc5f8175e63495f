/*
 * Loads the summary through settings and writes the completed count and total money into state.
 * Any failure calls resetState() instead.
 */
package app.qualania.callbacks

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel

/**
 * 加载开放式订单汇总（已完成数量、总金额）。
 *
 * 成功时写入两个汇总值，失败时 resetState()。
 */
internal suspend fun MyQualaNiaHistoryViewModel.loadHistory() {
    // The fetch suspends, and this function leaves state unchanged until the result returns.
    val result = settings.fetchQualaNiaSummary()
    result.fold(
        onSuccess = { summary ->
            // Mask 60 keeps all but the two counts.
            _state.update {
                // The count goes in the second argument and the money in the third. The positional
                // order must match the copy parameters, or each value lands in the other's field.
                MyQualaNiaHistoryUiState.copy(it, summary.completeQualaNiaCount, summary.completeQualaNiaMoney, false, null, null, null, 60)
            }
        },
        onFailure = {
            MyQualaNiaHistoryViewModel.resetState(this)
        },
    )
}
