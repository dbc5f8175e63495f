package app.result

import app.callelio.LessonReport

/**
 * A lesson's result (the fields its view model and loader set): the server's report once loaded (isInit), and the error to show.
 */
data class LessonResultUiState(
    val enabledRewards: Boolean,
    val enabledExit: Boolean,
    val isInit: Boolean,
    val report: LessonReport,
    val showTemporaryErrorDialog: Boolean,
    val commonError: Throwable?,
)
