/*
 * Invoking it fetches the daily data source's quiz list for three texts and maps each item through
 * toUiModel.
 */
package app.network.chat

import ui.toUiModel

class FetchMappedCoroutine(private val repository: QuizRepository, private val text1: String, private val text2: String, private val text3: String) {
    suspend operator fun invoke() = repository.dailyDataSource.fetchQuizList(text1, text2, text3).map { item -> item.toUiModel() }
}
