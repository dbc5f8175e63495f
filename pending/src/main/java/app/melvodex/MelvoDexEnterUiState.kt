package app.melvodex

import app.school.WeeklyQuizInfo
import kotlin.time.Duration

/**
 * 팬테스트 화면이 렌더링해야 하는 모든 상태를 묶은 단일 UiState.
 */
data class MelvoDexEnterUiState(
    /** 서버에서 받은 팬테스트 정보 */
    val info: WeeklyQuizInfo,

    /** 입장 가능까지 남은 시간 */
    val entryRemainingTime: Duration,

    /** 입장 요청 진행 여부 */
    val isEnterRequesting: Boolean,

    /** 본 melvoDex 관련 UI 상태 */
    val state: MelvoDexState,

    /** 복합 에러 상태 */
    val errors: List<Any>
) {
    /**
     * Keeps the same fields and order as the generated data-class string; update it whenever a
     * property is added.
     */
    override fun toString(): String {
        return "MelvoDexEnterUiState(info=$info, entryRemainingTime=$entryRemainingTime, " +
            "isEnterRequesting=$isEnterRequesting, state=$state, errors=$errors)"
    }
}
