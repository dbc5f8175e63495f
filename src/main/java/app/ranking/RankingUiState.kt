package app.ranking

import app.callelio.RankTab
import app.callelio.WeeklyQuizRank
import app.callelio.WeeklyQuizReward

/**
 * 랭킹 화면의 UI 상태를 정의하는 데이터 클래스.
 *
 * 랭킹 목록, 내 랭킹, 에러 목록, 새로고침 여부 등을 포함한다.
 */
internal data class RankingUiState(
    val isRefreshing: Boolean,
    val type: RankTab,
    val ranks: List<WeeklyQuizRank>,
    val myRank: WeeklyQuizRank?,
    val quizRewards: List<WeeklyQuizReward>,
    val solroroAdminIds: Set<String>,
    val event: RankingEvent,
    val errors: List<Throwable>
)
