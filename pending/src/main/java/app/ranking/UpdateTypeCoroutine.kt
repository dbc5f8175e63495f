package app.ranking

import app.school.UniversalGalleryActivityThread

/**
 * 주어진 랭킹 유형으로 [RankingViewModel.fetchRanking]을 호출한다.
 * @param viewModel [RankingViewModel] 의 인스턴스
 * @param type 조회할 랭킹 유형
 */
private suspend fun UpdateTypeCoroutine(viewModel: RankingViewModel, type: UniversalGalleryActivityThread) {
    // Unlike refresh, isRefreshing is not toggled; only fetchRanking runs.
    viewModel.fetchRanking(type)
}
