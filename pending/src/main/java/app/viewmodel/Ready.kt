/*
 * Loaded state carrying a quiz, its items and the weekly id.
 */
package app.viewmodel

import app.school.QuizInfo

data class Ready(
    val weeklyId: String,
    val quizInfo: QuizInfo,
    val quizItems: List<QuizItem>
) : MelvoDexLoadingState
