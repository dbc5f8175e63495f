/*
 * Turns every emitted HallOfFameUiState into a list and passes it on to upstream. One repository
 * fetch is made per state that has a theme, keyed by the theme's id, year and gender.
 */
package galnenor.fame

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameViewModel

/** 按当前主题、年份和类型加载名人堂列表；失败时记录错误并发送空列表，无主题时直接发送空列表。 */
internal class HallOfFameStateCollector(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: HallOfFameViewModel,
) : FlowCollector<HallOfFameUiState> {

    override suspend fun emit(value: HallOfFameUiState) {
        val theme = value.theme
        val result = if (theme == null) {
            emptyList()
        } else {
            val response = viewModel.repository.fetchHallOfFame(
                listOf(theme.id),
                49,
                value.year,
                value.gender,
            )
            val error = response.exceptionOrNull()
            if (error != null) {
                viewModel.errorState.update { error }
            }
            // isRefreshing is cleared after every fetch, whether it succeeded or failed. A state
            // with no theme leaves the flag as it was.
            viewModel.filterState.update { state ->
                state.copy(
                    isRefreshing = false,
                )
            }
            response.getOrDefault(emptyList())
        }
        upstream.emit(result)
    }
}
