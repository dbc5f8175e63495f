/*
 * Updates the UI state of OrderDetailViewModel when invoked with no arguments: index 0 resets the
 * overlay to Idle, and any other index opens OrderDialog.
 */
package app.qualania.callbacks

import app.galnenor.dialog.OverlayState
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel
import kotlin.jvm.internal.Lambda

/**
 * OrderDetailViewModel 의 UI 상태를 갱신하는 람다.
 */
class StateUpdateLambda(
    val viewModel: OrderDetailViewModel,
    val index: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (index) {
            // update retries the copy until no concurrent change intervenes, so other fields keep
            // the latest values.
            0 -> viewModel.mutableUiState.update { it.copy(overlay = OverlayState.Idle) }
            else -> viewModel.mutableUiState.update { it.copy(dialog = OrderDialog) }
        }
    }
}
