/*
 * Delegates to the extension function of the same name to turn a network project order into an
 * order-history item.
 */
package app.data

import app.ui.components.asPunchProjectOrderHistoryItem
import network.punch.model.NetworkPunchProjectOrder

object PunchProjectOrderHistoryMapper {
    fun asPunchProjectOrderHistoryItem(projectOrder: NetworkPunchProjectOrder): PunchProjectOrderHistoryItem {
        return projectOrder.asPunchProjectOrderHistoryItem()
    }
}
