/*
 * Fetches questions from dataService, viewed as QuizService, by no and id, and turns each one into
 * a QuizItem. The question and answer classes are picked by the ordinals of the item's enum type
 * values, so reordering those enum constants changes what gets built. Choices are sorted by
 * priority before they become list or grid items with sort = true.
 */
package app.remote2

import app.quiz.QuizService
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
 * Suspends while the remote call runs. If no choice is marked correct, correctIndex is -1. If
 * several are marked correct, the first one in received order wins.
 */
internal suspend fun RemoteMusicRepository.loadAllItems(
    no: String,
    id: String,
): List<QuizItem> {
    // The cast throws ClassCastException when dataService is not a QuizService.
    return (dataService as QuizService)
        .getQuestions(
            no = no,
            id = id,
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
                    // Ordinal 0 builds text content and 1 builds image content. Any other ordinal
                    // throws NoWhenBranchMatchedException, which fails the whole list, not just
                    // that item.
                    0 -> TextContent(content = item.content)
                    1 -> ImageContent(contentImage = item.contentImage)
                    else -> throw NoWhenBranchMatchedException()
                },
                choices = item.choices.sortedBy { it.priority }.let { choices ->
                    when (item.type.choiceType.ordinal) {
                        // sortedBy is stable, so choices with equal priority keep their received
                        // order. Ordinals 0 and 1 produce list items, and 2 and 3 produce grid
                        // items.
                        0 -> MultipleChoice(
                            choices = choices.toListItems(
                                sort = true
                            )
                        )

                        1 -> TextAnswers(
                            choices = choices.toListItems(
                                sort = true
                            )
                        )

                        2 -> ImageAnswerSet4(
                            choices = choices.toGridItems(
                                sort = true
                            )
                        )

                        3 -> ImageAnswerSet2(
                            choices = choices.toGridItems(
                                sort = true
                            )
                        )

                        // Ordinal 4 yields no choices at all, and anything above 4 throws.
                        4 -> NoAnswerType
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            )
        }
}
