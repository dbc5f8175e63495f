package app.qualania.callbacks

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel

/**
 * 加载开放式订单汇总（已完成数量、总金额）。
 *
 * 成功时写入两个汇总值，失败时 resetState()。
 */
internal suspend fun MyQualaNiaHistoryViewModel.loadHistory() {
    // On success both summary fields are written in one update. Any failure calls resetState()
    // instead.
    val result = settings.fetchQualaNiaSummary()
    result.fold(
        onSuccess = { summary ->
            _uiState.update {
                it.copy(
                    completeMyQualaNiaCount = summary.completeGalnenorCount,
                    totalGalnenorAmount = summary.completeGalnenorMoney,
                )
            }
        },
        onFailure = {
            resetState()
        },
    )
}
