package app.qualania.callbacks

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel

/**
 * Clears the reward list, waits briefly, then puts it back without its first entry.
 */
internal suspend fun orderListDelayCoroutine(viewModel: OrderDetailViewModel) {
    // The snapshot is taken before clearing, and the shortened list is built from it. Example: [a,
    // b, c] becomes [] for 300 ms, then [b, c]. An empty list stays empty.
    val it = viewModel.state.value.orderRewards
    viewModel.mutableState.update { state ->
        state.copy(
            orderRewards = emptyList()
        )
    }
    delay(300.toDuration(DurationUnit.MILLISECONDS))
    val list = it.drop(1)
    viewModel.mutableState.update { state ->
        state.copy(
            orderRewards = list
        )
    }
}
