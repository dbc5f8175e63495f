/*
 * Fetches questions from apiService, viewed as QuizRemoteDataSource, by no, id and title, and maps
 * each one to a QuizItem. The question and answer classes come from enum ordinals, so the order of
 * those enum constants matters. Choices are ordered by priority and then converted with sort =
 * false, unlike the loader that uses dataService.
 */
package app.remote2

import app.quiz.QuizRemoteDataSource
import app.school.ImageAnswerSet2
import app.school.ImageAnswerSet4
import app.school.ImageContent
import app.school.MultipleChoice
import app.school.NoAnswerType
import app.school.QuizItem
import app.school.TextAnswers
import app.school.TextContent
import app.ui5.toGridItems
import app.ui5.toListItems

/**
 * Suspends for the fetch. correctIndex is -1 when no choice is flagged correct, and it is the
 * first flagged one when there are several.
 */
internal suspend fun RemoteMusicRepository.loadItems(
    no: String,
    id: String,
    title: String,
): List<QuizItem> {
    // Throws ClassCastException if apiService is not a QuizRemoteDataSource.
    return (apiService as QuizRemoteDataSource)
        .fetchQuestions(
            no = no,
            id = id,
            title = title,
        )
        .map { item ->
            QuizItem(
                no = item.no,
                title = item.title,
                examinerNickName = item.examinerNickName,
                // index within the choices as received, before sorting by priority
                correctIndex = item.choices
                    .indexOfFirst { it.isCorrect },
                question = when (item.type.questionType.ordinal) {
                    // Ordinal 0 gives text content and 1 gives image content. Any other value
                    // throws NoWhenBranchMatchedException and aborts the mapping of every item.
                    0 -> TextContent(content = item.content)
                    1 -> ImageContent(contentImage = item.contentImage)
                    else -> throw NoWhenBranchMatchedException()
                },
                choices = item.choices.sortedBy { it.priority }.let { choices ->
                    when (item.type.choiceType.ordinal) {
                        // Choices tied on priority keep the order they were received in, because
                        // sortedBy is stable. Ordinals 0 and 1 use list items, and 2 and 3 use
                        // grid items.
                        0 -> MultipleChoice(
                            choices = choices.toListItems(
                                sort = false
                            )
                        )

                        1 -> TextAnswers(
                            choices = choices.toListItems(
                                sort = false
                            )
                        )

                        2 -> ImageAnswerSet4(
                            choices = choices.toGridItems(
                                sort = false
                            )
                        )

                        3 -> ImageAnswerSet2(
                            choices = choices.toGridItems(
                                sort = false
                            )
                        )

                        // Ordinal 4 carries no choices, and any higher ordinal throws.
                        4 -> NoAnswerType
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            )
        }
}
