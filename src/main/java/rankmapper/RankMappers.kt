package rankmapper

import app.callelio.AdState
import app.callelio.CurrencyLimit
import app.callelio.FirstState
import app.callelio.FreeState
import app.callelio.PrizeState
import app.callelio.QuizCategory
import app.callelio.RetryState
import app.callelio.WeeklyQuizInfo
import app.callelio.WeeklyQuizRank
import app.callelio.WeeklyQuizRanks
import app.callelio.WeeklyQuizReward
import app.model.ProportionInfo
import app.quiz.model.NetworkQuizCostType
import app.quiz.model.NetworkQuizEntryCost
import app.quiz.model.NetworkWeeklyQuizInfo
import app.quiz.model.NetworkWeeklyQuizRanks
import weeklymapper.toSessionState

/** One ranking: each row as the server ranks it, in the server's order. */
fun NetworkWeeklyQuizRanks.toRanking(): WeeklyQuizRanks = WeeklyQuizRanks(
    weeklyId.toString(),
    ranks.map { WeeklyQuizRank(it.backgroundImage, it.elapsedMillis, it.levelIcon, it.profileImage, it.rank, it.totalScore, it.nickname, it.userId.toString()) },
)

/** Free, by ad when the entry has an ad pass, else an amount of a currency (free until freeLimitTime). */
suspend fun NetworkQuizEntryCost.toPrizeState(currency: suspend (Long) -> ProportionInfo): PrizeState = when {
    costType == NetworkQuizCostType.Free -> FreeState.instance
    hasAdPass -> AdState.instance
    else -> CurrencyLimit(amount, currency(ralveNo.id), freeLimitTime)
}

/**
 * A weekly test's details. A user who has taken it enters again with the best score and rank;
 * each reward covers the ranks after the one before it, up to its own.
 */
suspend fun NetworkWeeklyQuizInfo.toWeeklyQuizInfo(currency: suspend (Long) -> ProportionInfo): WeeklyQuizInfo = WeeklyQuizInfo(
    id.toString(),
    startTime,
    endTime,
    state.toSessionState(startTime, endTime),
    if (isReEntry) RetryState(entryCost.toPrizeState(currency), userBestScore, userBestRank) else FirstState.INSTANCE,
    quizRewards.mapIndexed { i, reward ->
        val startRank = quizRewards.getOrNull(i - 1)?.rank?.plus(1) ?: 1
        WeeklyQuizReward(reward.amount, currency(reward.currencyId), reward.rank.toString(), startRank.toInt(), reward.rank.toInt())
    },
    image,
    questionCount,
    subTitle,
    title,
    subjects.map { QuizCategory(it.id.toString(), it.name) },
)
