package app.ranking

import timber.log.Timber
import app.remote2.RemoteMusicRepository
import kotlinx.coroutines.flow.update

/**
 * [RemoteMusicRepository.getTrackList]를 통해 퀴즈 보상 목록을 로드한다.
 * 실패하면 로그만 남긴다.
 *
 * @param viewModel [RankingViewModel] 의 인스턴스
 * @param type 조회 요청에 전달할 값
 */
private suspend fun LoadRanksCoroutine(viewModel: RankingViewModel, type: String) {
    (viewModel.repository as RemoteMusicRepository).getTrackList(type).onSuccess { list ->
        viewModel.uiStateFlow.update { it.copy(quizRewards = list) }
    }.onFailure { enum ->
        Timber.e(enum)
    }
}
