package app.ranking

import kotlinx.coroutines.flow.update

/**
 * 새로고침 상태를 켠 뒤 현재 랭킹 유형으로 [RankingViewModel.fetchRanking]을 호출하고,
 * 끝나면 새로고침 상태를 끈다.
 */
private suspend fun RefreshRankingCoroutine(viewModel: RankingViewModel) {
    viewModel.uiStateFlow.update { it.copy(isRefreshing = true) }
    val type = viewModel.uiState.value.type
    viewModel.fetchRanking(type)
    // Runs after fetchRanking completes, so isRefreshing stays true for the whole fetch.
    viewModel.uiStateFlow.update { it.copy(isRefreshing = false) }
}
