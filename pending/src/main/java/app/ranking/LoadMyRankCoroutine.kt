package app.ranking

import app.remote2.RemoteMusicRepository
import kotlinx.coroutines.flow.update

/**
 * [RemoteMusicRepository.getAlbum]을 호출하여 현재 사용자의 랭킹 정보를 로드한다.
 * 실패하면 [RankingViewModel.handleError]로 넘긴다.
 *
 * @param viewModel [RankingViewModel] 의 인스턴스
 * @param password 조회 요청에 전달할 값
 */
private suspend fun LoadMyRankCoroutine(viewModel: RankingViewModel, password: String) {
    (viewModel.repository as RemoteMusicRepository).getAlbum(password).onSuccess { key ->
        viewModel.uiStateFlow.update { it.copy(myRank = key) }
    }.onFailure { enum ->
        viewModel.handleError(enum)
    }
}
