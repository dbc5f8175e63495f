/*
 * Declares the suspending server calls behind punch projects. They cover the home list, a
 * project's detail pages, reward selection and checkout, order pricing and reservation, order
 * events, the user's orders and the active projects. They return network models, which callers map
 * themselves.
 */
package renmenix.flow

import network.punch.model.FilterState
import network.punch.model.NetworkPunchProject
import network.punch.model.NetworkPunchProjectActiveInfo
import network.punch.model.NetworkPunchProjectCheckoutResult
import network.punch.model.NetworkPunchProjectDetail
import network.punch.model.NetworkPunchProjectDetailFAQ
import network.punch.model.NetworkPunchProjectDetailInfos
import network.punch.model.NetworkPunchProjectDetailUpdateInfo
import network.punch.model.NetworkPunchProjectOrderHome
import network.punch.model.NetworkPunchProjectPaymentInfo
import network.punch.model.NetworkPunchProjectPaymentPriceInfo
import network.punch.model.NetworkPunchProjectRewardsInfo
import punch.request.RequestPunchProjectRewards
import punch.request.RequestReservePayment

/** The punch projects, their rewards, timelines, alarms and orders (/v1/punch/projects); ProjectsNetworkDataSourceImpl calls the server. */
interface ProjectsNetworkDataSource {
    suspend fun getHome(): List<NetworkPunchProject>
    suspend fun getProject(projectId: String): NetworkPunchProjectDetail
    suspend fun getFaqs(projectId: String): List<NetworkPunchProjectDetailFAQ>
    suspend fun getPolicies(projectId: String): NetworkPunchProjectDetailInfos
    suspend fun getRewards(projectId: String): NetworkPunchProjectRewardsInfo
    suspend fun getRewardSelections(projectId: String): NetworkPunchProjectRewardsInfo
    suspend fun getTimelines(projectId: String): NetworkPunchProjectDetailUpdateInfo
    suspend fun notifyTimelineRead(projectId: String)
    suspend fun createOrderCheckout(projectId: String, orderId: String): NetworkPunchProjectPaymentInfo
    /**
     * zipCode is nullable while countryId and couponId are not, so a price can be asked for
     * without a postal code.
     */
    suspend fun getOrderPrice(projectId: String, orderId: String, countryId: String, zipCode: String?, couponId: String): NetworkPunchProjectPaymentPriceInfo
    suspend fun deleteOrderCheckout(projectId: String, orderId: String)
    /**
     * The request may be null, and the result is a plain String from the server.
     */
    suspend fun reserveOrder(projectId: String, orderId: String, request: RequestReservePayment?): String
    /**
     * createOrderEvent and deleteOrderEvent form a pair on the same project.
     */
    suspend fun createOrderEvent(projectId: String)
    suspend fun deleteOrderEvent(projectId: String)
    /**
     * Here cursor is non-null, unlike in PunchNetworkDataSource.getOrders, so the caller supplies
     * a value even for the first page.
     */
    suspend fun getOrders(filter: FilterState, celebId: String, limit: Int, cursor: String): List<NetworkPunchProject>
    /**
     * Builds a checkout from a rewards request, while createOrderCheckout works on an existing
     * orderId.
     */
    suspend fun createCheckout(projectId: String, request: RequestPunchProjectRewards?): NetworkPunchProjectCheckoutResult
    suspend fun getOrderEvents(): List<NetworkPunchProjectOrderHome>
    suspend fun getActiveProjects(): NetworkPunchProjectActiveInfo
}
