/*
 * Event model whose properties all have defaults: id -1, empty strings, default link and progress
 * objects and viewOrder 0, so a no-argument call builds a complete value.
 */
package app.network.model

import app.serialization2.WithSerializer
import network.model.NetworkLinkInfo

@WithSerializer
data class NetworkRaffleTicketBoxEvent(
    val id: Long = -1,
    val rewardImageUrl: String = "",
    val rewardTitle: String = "",
    val content: String = "",
    val linkInfo: NetworkLinkInfo = NetworkLinkInfo(),
    val logoImageUrl: String = "",
    val progress: NetworkRaffleTicketBoxEventProgress = NetworkRaffleTicketBoxEventProgress(),
    val title: String = "",
    val viewOrder: Int = 0,
) {
    companion object
}
