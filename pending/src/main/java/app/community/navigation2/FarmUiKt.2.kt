/*
 * Maps a network daily-quiz stage to the UI QuizStageInfo.
 */
package app.community.navigation2

import quiz.QuizStageInfo
import quiz.toQuizStageType
import format.StringUtils
import mapper.mapToListItems
import app.quiz.model.NetworkDailyQuizStageInfo
import app.model.RalveNo
import app.model.RalveNoAmount

fun NetworkDailyQuizStageInfo.toUiModel(): QuizStageInfo {
    // isCompleted is the inverse of isOpen and artistId is always 0; reward takes the first
    // RalveNo among the mapped rewards, else a default RalveNoAmount().
    return QuizStageInfo(
        id = id.toString(),
        artistId = 0L,
        title = title,
        imageUrl = StringUtils.toUrl(118, 118,iconImage),
        type = toQuizStageType(type),
        isCompleted = isOpen.not(),
        isReEnterance = isReEntry,
        questionCount = questionCount,
        reward = mapToListItems(rewards).filterIsInstance<RalveNo>().firstOrNull()?.amount ?: RalveNoAmount()
    )
}
