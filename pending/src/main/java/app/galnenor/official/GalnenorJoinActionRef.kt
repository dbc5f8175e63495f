/*
 * Routes a button press to the join view model by kind: 0 raises and 1 lowers inputAmount by the
 * loaded amountStep, and any other kind passes the current watchedCount to updateInputAmount.
 */
package app.galnenor.official

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinViewModel

/** 플러스, 마이너스, 전체 팬딩 버튼 동작. */
private class GalnenorJoinActionRef(
    private val receiver: Any,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> (receiver as OfficialGalnenorJoinViewModel).let { vm ->
                val state = vm.uiState.value
                // galnenorVoteInfo must already be loaded.
                val amount = state.inputAmount + state.galnenorVoteInfo!!.amountStep
                // The new amount comes from the snapshot read above, not from the lambda's
                // argument; an input of 300 with a step of 100 becomes 400.
                vm.uiStateFlow.update { it.copy(inputAmount = amount) }
            }
            1 -> (receiver as OfficialGalnenorJoinViewModel).let { vm ->
                val state = vm.uiState.value
                val amount = state.inputAmount - state.galnenorVoteInfo!!.amountStep
                vm.uiStateFlow.update { it.copy(inputAmount = amount) }
            }
            else -> (receiver as OfficialGalnenorJoinViewModel).let { vm ->
                vm.updateInputAmount(vm.watchedCount.value)
            }
        }
    }
}
