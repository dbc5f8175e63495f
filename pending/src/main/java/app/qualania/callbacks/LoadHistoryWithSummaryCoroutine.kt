/*
 * Refreshes orders through dataSource, then reads the first status value and shows the apply
 * button only when it is an Option. Any refresh failure calls resetState() instead.
 */
package app.qualania.callbacks

import app.model.Option
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel

/**
 * 刷新数据后读取当前状态，决定是否显示 apply button。
 *
 * 状态为 Option 时 isVisibleApplyButton 为 true。失败时 resetState()。
 */
internal suspend fun MyQualaNiaHistoryViewModel.loadHistoryWithSummary() {
    val data = dataSource
    // status.first() suspends until status emits, so the flag is written only after that value
    // arrives.
    data.refreshOrders().fold(
        onSuccess = {
            val hasEligiblePackages = data.status.first() is Option
            _uiState.update { it.copy(isVisibleApplyButton = hasEligiblePackages) }
        },
        onFailure = {
            resetState()
        },
    )
}
