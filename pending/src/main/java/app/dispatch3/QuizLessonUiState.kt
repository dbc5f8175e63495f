package app.dispatch3

/**
 * 강의 내 퀴즈 진행 UI 상태
 *
 * [wholeQuizResults] = 강의 퀴즈 응답 전체 목록 [bufferQuizResults] = 강의 퀴즈 응답 임시 목록
 */
data class QuizLessonUiState(
    val isFinishRequesting: Boolean,
    val wholeQuizResults: List<QuizResult>,
    val bufferQuizResults: List<QuizResult>,
    val retryBottomSheetState: AdWebViewClient,
    val state: BadgeFlowCollector,
    val showTerminateAppDialog: Boolean,
    val errors: List<BackupException>
)
