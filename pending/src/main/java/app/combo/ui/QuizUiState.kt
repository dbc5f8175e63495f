/*
 * Holds one immutable snapshot of the quiz screen. QuizViewModel changes it through copy, which
 * runs the constructor again, so the two derived values below are recomputed on every change.
 */
package app.combo.ui

import defaults.DateTimeDefaults
import kotlinx.datetime.Instant
import app.school.AnswerResult
import app.school.QuizInfo
import app.school.QuizItem
import app.school.TextAnswers
import app.school.TextContent
import kotlin.time.Duration

/**
 * 퀴즈 UI 상태
 */
data class QuizUiState(
    val title: String? = null,
    val isStarted: Boolean = false,
    val quizInfo: QuizInfo = QuizInfo("", 0L, emptyList(), Duration.ZERO, Duration.ZERO),
    val quizItems: List<QuizItem> = emptyList(),
    val totalScore: Long? = null,
    val remainingTime: Duration = Duration.ZERO,
    val currentQuizIndex: Int = 0,
    val currentQuizStartDateTime: Instant = DateTimeDefaults.ZERO,
    val selectedAnswerIndex: Int? = null,
    val currentComboCount: Int = 0,
    val quizEffect: EventBannersState = ArtistInfo,
    val quizResult: AnswerResult? = null,
    val showExitDialog: Boolean = false,
    val isQuizComplete: Boolean = false,
) {
    /**
     * Set once per instance. An index outside the list, including any index of an empty list,
     * gives a blank placeholder item numbered 0.
     */
    val currentQuiz: QuizItem =
        quizItems.getOrNull(currentQuizIndex) ?: QuizItem(0L, "", "", TextAnswers(), TextContent(), 0)
    /**
     * With no items, lastIndex is -1, so this stays false.
     */
    val isLastQuiz: Boolean = currentQuizIndex == quizItems.lastIndex
}
