/*
 * Turns a network quiz item into the quiz play's QuizItem. The question becomes an image when its
 * type is Image and text otherwise, and the choice type picks the answer shape. The answer is the
 * index of the first choice marked isCorrect: -1 with none, and only the first counts when several
 * are marked.
 */
package ui

import app.callelio.AnswerType
import app.callelio.ImageQuestion
import app.callelio.Images2Answer
import app.callelio.Images4Answer
import app.callelio.MultipleChoiceAnswer
import app.callelio.OXAnswer
import app.callelio.QuizItem
import app.callelio.TextAnswer
import app.callelio.TextQuestion
import app.quiz.model.NetworkQuizChoiceType
import app.quiz.model.NetworkQuizItem
import app.quiz.model.NetworkQuizQuestionType

/** A daily or weekly question as the quiz play shows it: its answer is the index of its correct choice (-1 with none). */
fun NetworkQuizItem.toUiModel(): QuizItem = QuizItem(
    no,
    examinerNickName,
    title,
    if (type.questionType == NetworkQuizQuestionType.Image) ImageQuestion(contentImage) else TextQuestion(content),
    when (type.choiceType) {
        NetworkQuizChoiceType.Options2OX -> OXAnswer.instance
        // The two- and four-image answers take each choice's contentImage. TenKey and the else
        // branch take each choice's text content.
        NetworkQuizChoiceType.Options2 -> Images2Answer(choices.map { it.contentImage })
        NetworkQuizChoiceType.Options4 -> Images4Answer(choices.map { it.contentImage })
        NetworkQuizChoiceType.TenKey -> TextAnswer(choices.map { it.content })
        else -> MultipleChoiceAnswer(choices.map { it.content })
    } as AnswerType,
    choices.indexOfFirst { it.isCorrect },
)
