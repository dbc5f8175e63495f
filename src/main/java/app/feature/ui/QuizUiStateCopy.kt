package app.feature.ui

import app.callelio.Slot
import kotlinx.datetime.Instant

/** QuizUiState's copy under the names its Kotlin callers give (the Java form's copy takes a mask). */
fun QuizUiState.copy(
    isStarted: Boolean = this.isStarted,
    totalScore: Long? = this.totalScore,
    remainingTime: Long = this.remainingTime,
    currentQuizIndex: Int = this.currentQuizIndex,
    currentQuizStartDateTime: Instant = this.currentQuizStartDateTime,
    selectedAnswerIndex: Int? = this.selectedAnswerIndex,
    currentComboCount: Int = this.currentComboCount,
    quizEffect: QuizEffect = this.quizEffect,
    quizResult: Slot? = this.quizResult,
    showExitDialog: Boolean = this.showExitDialog,
    isQuizComplete: Boolean = this.isQuizComplete,
) = QuizUiState(title, isStarted, quizInfo, quizItems, totalScore, remainingTime, currentQuizIndex, currentQuizStartDateTime,
    selectedAnswerIndex, currentComboCount, quizEffect, quizResult, showExitDialog, isQuizComplete)
