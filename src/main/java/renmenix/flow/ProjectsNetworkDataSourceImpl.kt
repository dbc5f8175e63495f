/*
 * Wraps the punch project REST endpoints behind ProjectsNetworkDataSource, making one HTTP call
 * per method through the shared HttpClient. Every URL comes from getProjectsUrl, which asks
 * UrlProvider for the host on each call and appends the projects path, so a changed host applies
 * to the next request. Except for reserveOrder, each response is decoded as a NetworkResponse
 * envelope and its data returned, with missing data replaced by an empty list or a
 * default-constructed model instead of null. The methods keep no state between calls and can be
 * called in any order.
 */
package renmenix.flow

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import network.model.NetworkResponse
import network.punch.model.FilterState
import network.punch.model.NetworkPunchProject as HomeItem
import network.punch.model.NetworkPunchProject
import network.punch.model.NetworkPunchProjectCheckoutResult
import network.punch.model.NetworkPunchProjectDetailInfos
import network.punch.model.NetworkPunchProjectPaymentPriceInfo
import network.punch.model.NetworkPunchProjectPaymentInfo
import network.punch.model.NetworkPunchProjectOrderHome
import network.punch.model.NetworkPunchProjectActiveInfo
import network.punch.model.NetworkPunchProjectDetail
import network.punch.model.NetworkPunchProjectDetailFAQ
import network.punch.model.NetworkPunchProjectRewardsInfo
import network.punch.model.NetworkPunchProjectDetailUpdateInfo
import url.UrlProvider
import punch.request.RequestPunchProjectRewards
import punch.request.RequestReservePayment

internal data class ProjectsNetworkDataSourceImpl(
    private val urlProvider: UrlProvider,
    private val httpClient: HttpClient,
) : ProjectsNetworkDataSource {

    // Base URL of all punch project endpoints.
    suspend fun getProjectsUrl(): String = urlProvider.load() + "/v1/punch/projects"

    /**
     * A null data field yields an empty list, so callers cannot tell an empty home feed from a
     * response that carried no data.
     */
    override suspend fun getHome(): List<HomeItem> = httpClient.get(
        urlString = getProjectsUrl() + "/home",
    ).body<NetworkResponse<List<HomeItem>>>().data ?: emptyList()

    /**
     * When data is missing, the result is NetworkPunchProjectDetail() built from that class's own
     * defaults, never null.
     */
    override suspend fun getProject(
        projectId: String,
    ): NetworkPunchProjectDetail = httpClient.get(
        urlString = getProjectsUrl() + "/$projectId",
    ).body<NetworkResponse<NetworkPunchProjectDetail>>().data ?: NetworkPunchProjectDetail()

    override suspend fun getFaqs(
        projectId: String,
    ): List<NetworkPunchProjectDetailFAQ> = httpClient.get(
        urlString = getProjectsUrl() + "/$projectId/faqs",
    ).body<NetworkResponse<List<NetworkPunchProjectDetailFAQ>>>().data ?: emptyList()

    override suspend fun getPolicies(
        projectId: String,
    ): NetworkPunchProjectDetailInfos = httpClient.get(
        urlString = getProjectsUrl() + "/$projectId/policies",
    ).body<NetworkResponse<NetworkPunchProjectDetailInfos>>().data ?: NetworkPunchProjectDetailInfos()

    /**
     * Decodes into the same NetworkPunchProjectRewardsInfo model as getRewardSelections; only the
     * path differs.
     */
    override suspend fun getRewards(
        projectId: String,
    ): NetworkPunchProjectRewardsInfo = httpClient.get(
        urlString = getProjectsUrl() + "/$projectId/rewards",
    ).body<NetworkResponse<NetworkPunchProjectRewardsInfo>>().data ?: NetworkPunchProjectRewardsInfo()

    override suspend fun getRewardSelections(
        projectId: String,
    ): NetworkPunchProjectRewardsInfo = httpClient.get(
        urlString = getProjectsUrl() + "/$projectId/rewards/selections",
    ).body<NetworkResponse<NetworkPunchProjectRewardsInfo>>().data ?: NetworkPunchProjectRewardsInfo()

    override suspend fun getTimelines(
        projectId: String,
    ): NetworkPunchProjectDetailUpdateInfo = httpClient.get(
        urlString = getProjectsUrl() + "/$projectId/timelines",
    ).body<NetworkResponse<NetworkPunchProjectDetailUpdateInfo>>().data ?: NetworkPunchProjectDetailUpdateInfo()

    /**
     * The return value is Unit whether or not data is present; the body is still read as a
     * NetworkResponse envelope.
     */
    override suspend fun notifyTimelineRead(
        projectId: String,
    ) = httpClient.post(
        urlString = getProjectsUrl() + "/$projectId/timelines/read",
    ).body<NetworkResponse<Unit>>().data ?: Unit

    /**
     * Uses the same path as deleteOrderCheckout; the two differ only in HTTP method, GET here and
     * DELETE there.
     */
    override suspend fun createOrderCheckout(
        projectId: String,
        orderId: String,
    ): NetworkPunchProjectPaymentInfo = httpClient.get(
        urlString = getProjectsUrl() + "/$projectId/orders/$orderId/checkout",
    ).body<NetworkResponse<NetworkPunchProjectPaymentInfo>>().data ?: NetworkPunchProjectPaymentInfo()

    /**
     * The string arguments are converted before being sent in the request body, and the priced
     * result falls back to a default model when data is missing.
     */
    override suspend fun getOrderPrice(
        projectId: String,
        orderId: String,
        countryId: String,
        zipCode: String?,
        couponId: String,
    ): NetworkPunchProjectPaymentPriceInfo = httpClient.post(
        urlString = getProjectsUrl() + "/$projectId/orders/$orderId/price",
    ) {
        // Example: countryId "82", zipCode null and couponId "" send countryId 82, couponId null
        // and postalCode ""; a non-numeric countryId such as "x" becomes -1.
        setBody(
            punch.request.RequestPaymentPriceInfo(
                countryId = countryId.toLongOrNull() ?: -1L,
                couponId = couponId.toLongOrNull(),
                postalCode = zipCode.orEmpty(),
            ),
        )
    }.body<NetworkResponse<NetworkPunchProjectPaymentPriceInfo>>().data ?: NetworkPunchProjectPaymentPriceInfo()

    override suspend fun deleteOrderCheckout(
        projectId: String,
        orderId: String,
    ) = httpClient.delete(
        urlString = getProjectsUrl() + "/$projectId/orders/$orderId/checkout",
    ).body<NetworkResponse<Unit>>().data ?: Unit

    /**
     * Unlike the other calls, the body is read as a raw String with no envelope unwrapping and no
     * fallback, so the caller gets the server's text as is.
     */
    override suspend fun reserveOrder(
        projectId: String,
        orderId: String,
        request: RequestReservePayment?,
    ) =
        httpClient.post(
            urlString = getProjectsUrl() + "/$projectId/orders/$orderId/reserve",
        ) { setBody(request) }.body<String>()

    /**
     * Pairs with deleteOrderEvent on the same alarms path; POST adds and DELETE removes.
     */
    override suspend fun createOrderEvent(
        projectId: String,
    ) = httpClient.post(
        urlString = getProjectsUrl() + "/$projectId/alarms",
    ).body<NetworkResponse<Unit>>().data ?: Unit

    override suspend fun deleteOrderEvent(
        projectId: String,
    ) = httpClient.delete(
        urlString = getProjectsUrl() + "/$projectId/alarms",
    ).body<NetworkResponse<Unit>>().data ?: Unit

    /**
     * Queries the bare projects URL, with filtering and paging carried only in query parameters.
     */
    override suspend fun getOrders(
        filter: FilterState,
        celebId: String,
        limit: Int,
        cursor: String,
    ): List<NetworkPunchProject> = httpClient.get(
        urlString = getProjectsUrl(),
    ) {
        // All four parameters are sent on every call; filter.code supplies the state value, and
        // limit with cursor select the page.
        parameter("state", filter.code)
        parameter("celebId", celebId)
        parameter("limit", limit)
        parameter("cursor", cursor)
    }.body<NetworkResponse<List<NetworkPunchProject>>>().data ?: emptyList()

    override suspend fun createCheckout(
        projectId: String,
        request: RequestPunchProjectRewards?,
    ): NetworkPunchProjectCheckoutResult = httpClient.post(
        urlString = getProjectsUrl() + "/$projectId/orders/checkout",
    ) { setBody(request) }.body<NetworkResponse<NetworkPunchProjectCheckoutResult>>().data
        ?: NetworkPunchProjectCheckoutResult()

    /**
     * The return type is inferred from the decode as List<NetworkPunchProjectOrderHome>, empty
     * when data is null.
     */
    override suspend fun getOrderEvents() = httpClient.get(
        urlString = getProjectsUrl() + "/orders/events",
    ).body<NetworkResponse<List<NetworkPunchProjectOrderHome>>>().data ?: emptyList()

    /**
     * Missing data gives a default NetworkPunchProjectActiveInfo rather than null.
     */
    override suspend fun getActiveProjects(): NetworkPunchProjectActiveInfo = httpClient.get(
        urlString = getProjectsUrl() + "/active",
    ).body<NetworkResponse<NetworkPunchProjectActiveInfo>>().data ?: NetworkPunchProjectActiveInfo()
}
