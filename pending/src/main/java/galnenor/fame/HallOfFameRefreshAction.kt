/*
 * Sets the filter state's theme to the first entry of the repository's background list, or to null
 * when that list is empty.
 */
package galnenor.fame

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameViewModel

/**
 * 从仓库取第一个主题，用 compareAndSet 原子写入 [HallOfFameViewModel.filterState]。
 */
internal class HallOfFameRefreshAction(
    private val model: HallOfFameViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = model.filterState
        while (true) {
            val current = stateFlow.value
            val theme = model.mainRepository.backgroundFlow.first().firstOrNull()
            // If the state changed while first() was suspended, compareAndSet fails and the loop
            // rereads the state and awaits the flow again. Fields written by others in the
            // meantime are kept.
            if (stateFlow.compareAndSet(current, current.copy(theme = theme))) return
        }
    }
}
