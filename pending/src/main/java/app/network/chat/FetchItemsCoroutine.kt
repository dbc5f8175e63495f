/*
 * Fetches questions from the weekly data source for two texts and maps each result through
 * toUiModel.
 */
package app.network.chat

import ui.toUiModel

class FetchItemsCoroutine(private val repository: QuizRepository, private val text1: String, private val text2: String) {
    suspend operator fun invoke() = repository.weeklyDataSource.getQuestions(text1, text2).map { it.toUiModel() }
}
