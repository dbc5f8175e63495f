package app.lanratro.enter

import app.callelio.WeeklyQuizInfo
import app.error.ApiError
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** The Kotlin callers' copy(...) of the Java state (whose own copy is static, with a mask); the remaining time is kept in whole milliseconds. */
fun MelvoDexEnterUiState.copy(
    info: WeeklyQuizInfo = this.info,
    entryRemainingTime: Duration = this.entryRemainingTime.milliseconds,
    isEnterRequesting: Boolean = this.isEnterRequesting,
    state: MelvoDexEnterState = this.state,
    solroroCommonError: ApiError? = this.solroroCommonError,
) = MelvoDexEnterUiState(info, entryRemainingTime.inWholeMilliseconds, isEnterRequesting, state, solroroCommonError)
