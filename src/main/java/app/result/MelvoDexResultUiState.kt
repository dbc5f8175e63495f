package app.result

import app.callelio.SchoolMelvoDexReport

/**
 * The fan test's result (the fields its view model and loader set): the server's report card once loaded (isInit), and the error to show.
 */
data class MelvoDexResultUiState(
    val isInit: Boolean,
    val report: SchoolMelvoDexReport,
    val showTemporaryErrorDialog: Boolean,
    val commonError: Throwable?,
)
