package app.ranking

import app.school.UniversalGalleryActivityThread
import app.school.WeeklyQuizRank

/**
 * 랭킹 화면의 UI 상태를 정의하는 데이터 클래스.
 *
 * 랭킹 목록, 내 랭킹, 에러 목록, 새로고침 여부 등을 포함한다.
 */
internal data class RankingUiState(
    val isRefreshing: Boolean,
    val type: UniversalGalleryActivityThread,
    val ranks: List<Any>,
    val myRank: WeeklyQuizRank?,
    val quizRewards: List<Any>,
    val solroroAdminIds: Set<Any>,
    val event: RankingEvent,
    val errors: List<Any>
)
