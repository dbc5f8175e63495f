/*
 * Maps the quiz service's network objects (categories, weekly reward bands and question types) to
 * the quiz models. For a question type, the two exhaustive whens choose the question and answer
 * shapes and leave their content empty.
 */
package mapper

import app.callelio.ImageQuestion
import app.callelio.Images2Answer
import app.callelio.Images4Answer
import app.callelio.MultipleChoiceAnswer
import app.callelio.OXAnswer
import app.callelio.QuizCategory
import app.callelio.QuizTypeInfo
import app.callelio.TextAnswer
import app.callelio.TextQuestion
import app.callelio.WeeklyQuizReward
import app.model.ProportionInfo
import app.quiz.model.NetworkQuizChoiceType
import app.quiz.model.NetworkQuizQuestionType
import app.quiz.model.NetworkQuizTypeInfo
import app.quiz.model.NetworkWeeklyQuizReward
import network.model.NetworkSlide

/**
 * The slide's numeric id is turned into a string and paired with its title as the category.
 */
fun NetworkSlide.toCategory(): QuizCategory = QuizCategory(id.toString(), title)

/** A weekly reward band (startRank to endRank) paying its first reward's amount. */
fun NetworkWeeklyQuizReward.toWeeklyReward(currency: ProportionInfo): WeeklyQuizReward =
    WeeklyQuizReward(rewards.first().amount, currency, id.toString(), startRank, endRank)

/** A question type: only the kinds of question and answer, with no content yet. */
fun NetworkQuizTypeInfo.toQuizTypeInfo(): QuizTypeInfo = QuizTypeInfo(
    id.toString(),
    name,
    when (questionType) {
        // Both question shapes start with an empty string as their content.
        NetworkQuizQuestionType.Text -> TextQuestion("")
        NetworkQuizQuestionType.Image -> ImageQuestion("")
    },
    when (choiceType) {
        // Two choice types, MultipleChoice and Options, share one answer shape that has no choices
        // yet.
        NetworkQuizChoiceType.MultipleChoice, NetworkQuizChoiceType.Options -> MultipleChoiceAnswer(emptyList<String>())
        NetworkQuizChoiceType.Options2 -> Images2Answer(emptyList<String>())
        // An OX answer carries no list, so the shared instance is used.
        NetworkQuizChoiceType.Options2OX -> OXAnswer.instance
        NetworkQuizChoiceType.Options4 -> Images4Answer(emptyList<String>())
        // TenKey and None both fall back to a text answer with no entries.
        NetworkQuizChoiceType.TenKey, NetworkQuizChoiceType.None -> TextAnswer(emptyList<String>())
    },
)
