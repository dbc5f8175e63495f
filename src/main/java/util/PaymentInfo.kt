package util

import app.callelio.LessonInfo
import app.model.ProportionInfo
import app.quiz.model.NetworkDailyQuizStageInfo
import rankmapper.toPrizeState

/** A daily stage's entry: its cost and its first reward, each currency looked up by its id. */
suspend fun NetworkDailyQuizStageInfo.fetchPaymentInfo(currency: suspend (Long) -> ProportionInfo): LessonInfo {
    val reward = rewards.first()
    return LessonInfo(
        id.toString(), no, title, image, entryCost.toPrizeState(currency), isReEntry, !isOpen, questionCount,
        reward.amount, currency(reward.currencyId),
    )
}
