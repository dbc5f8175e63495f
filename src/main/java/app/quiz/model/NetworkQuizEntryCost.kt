/*
 * Describes the cost of entering a quiz, which is read and written through
 * NetworkQuizEntryCostSerializer.
 */
package app.quiz.model

import ids.ZeroIds
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.model.RalveNo
import kotlinx.datetime.Instant as DateTime

/**
 * By default entry is free, with amount 0, no ad pass and ZeroIds.zeroId as freeLimitTime;
 * currencyId is the serial name declared for ralveNo.
 */
@Serializable(with = NetworkQuizEntryCostSerializer::class)
data class NetworkQuizEntryCost(
    val amount: Long = 0,
    val costType: NetworkQuizCostType = NetworkQuizCostType.Free,
    @SerialName("currencyId") val ralveNo: RalveNo = RalveNo.Solroro,
    val freeLimitTime: DateTime = ZeroIds.zeroId,
    val hasAdPass: Boolean = false,
)
