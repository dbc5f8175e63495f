/*
 * Copies the retry counts as they are, and the cost type picks the reward.
 */
package retrymapper

import app.callelio.CurrencyReward
import app.callelio.FreeReward
import app.callelio.RetryInfo
import app.model.CurrencyAmount
import app.model.ProportionInfo
import app.quiz.model.NetworkQuizCostType
import app.quiz.model.NetworkQuizRetryInfo

/** A retry costs nothing or an amount of a currency. */
suspend fun NetworkQuizRetryInfo.toRetryInfo(currency: suspend (Long) -> ProportionInfo): RetryInfo = RetryInfo(
    canRetry,
    retryNo,
    maxRetryNo,
    when (retryCost.costType) {
        NetworkQuizCostType.Free -> FreeReward.instance
        // The caller's suspending lookup turns the currency id into the amount's currency, so this
        // mapper has to run in a coroutine.
        NetworkQuizCostType.Paid -> CurrencyReward(CurrencyAmount(currency(retryCost.currencyId), retryCost.amount))
    },
)
