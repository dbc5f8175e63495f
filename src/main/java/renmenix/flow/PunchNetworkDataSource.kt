/*
 * Declares the suspending server calls for a user's punch orders: listing and reading them,
 * cancelling a reservation, confirming items, and changing an order's delivery address, memo or
 * event details. It also covers the account-wide delivery address, guides, status, country list
 * and celebrity search.
 */
package renmenix.flow

import kotlinx.datetime.Instant as DateTime
import network.model.Country
import network.model.DeliveryInfo
import network.model.NetworkArtist
import network.model.NetworkHtml
import network.model.NetworkUrl
import network.model.NetworkUserReward
import network.punch.model.NetworkPunchProjectOrder
import network.punch.model.NetworkPunchProjectOrderDetail
import network.punch.model.NetworkPunchStatus
import punch.request.RequestDeliveryInfo
import punch.request.RequestEventInfo

/** The punch user's orders, delivery address, guides and status (/v1/punch); PunchNetworkDataSourceImpl calls the server. */
interface PunchNetworkDataSource {
    suspend fun cancelReservation(orderNo: String)
    /**
     * Returns a list of user rewards for the confirmed item.
     */
    suspend fun confirmOrderItem(orderNo: String, itemId: String): List<NetworkUserReward>
    suspend fun getOrderEvent(orderNo: String)
    suspend fun searchCelebs(keyword: String, limit: Int, cursor: String?): List<NetworkArtist>
    suspend fun getCountries(projectId: String): List<Country>
    suspend fun getDeliveryAddress(): DeliveryInfo
    suspend fun getOrder(orderNo: String): NetworkPunchProjectOrderDetail
    /**
     * Orders are filtered by a time window, using the kotlinx Instant imported as DateTime, and
     * the cursor is nullable.
     */
    suspend fun getOrders(startTime: DateTime, endTime: DateTime, limit: Int, cursor: String?): List<NetworkPunchProjectOrder>
    suspend fun getGuides(): NetworkHtml
    suspend fun getUserStatus(): NetworkPunchStatus
    suspend fun getAddressUrl(): NetworkUrl
    suspend fun updateDeliveryAddress(requestDeliveryInfo: RequestDeliveryInfo?)
    /**
     * Changes one order's address, with the same nullable request type that updateDeliveryAddress
     * uses for the account.
     */
    suspend fun updateOrderDeliveryAddress(orderNo: String, requestDeliveryInfo: RequestDeliveryInfo?)
    suspend fun updateOrderDeliveryMemo(orderNo: String, memo: String)
    suspend fun updateOrderEvent(orderNo: String, requestEventInfo: RequestEventInfo?)
}
