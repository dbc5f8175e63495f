/*
 * Describes one daily quiz stage decoded from the network. Every property has a default, so a
 * missing key decodes to that default. Each reward element is read and written by
 * NetworkCurrencyAmountSerializer.
 */
package app.quiz.model

import app.network.model.NetworkCurrencyAmount
import app.network.model.NetworkCurrencyAmountSerializer
import kotlinx.serialization.Serializable

@Serializable
data class NetworkDailyQuizStageInfo(
    val entryCost: NetworkQuizEntryCost = NetworkQuizEntryCost(),
    val iconImage: String = "",
    val id: Long = 0,
    val image: String = "",
    val isOpen: Boolean = false,
    val isReEntry: Boolean = false,
    val no: Long = 0,
    val questionCount: Long = 0,
    val rewards: List<@Serializable(with = NetworkCurrencyAmountSerializer::class) NetworkCurrencyAmount> = listOf(),
    val title: String = "",
    val subjectName: String = "",
) {
    @Suppress("ConstPropertyName", "PropertyName")
    companion object
}
