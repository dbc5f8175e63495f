package app.punch

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model.AppCountry
import app.model.Artist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.punch2.PunchStatus
import network.model.NetworkArtist
import app.model.BasicAddress
import app.model.FullAddress
import app.punch.delivery.DeliveryInfo
import network.model.DeliveryInfo as NetworkDeliveryInfo
import punch.request.RequestAddress
import punch.request.RequestDeliveryInfo
import punch.request.RequestEventInfo
import app.punch2.PunchProjectEventInfo
import punch.request.RequestInternationalInfo
import punch.request.RequestKoreaInfo
import renmenix.flow.PunchNetworkDataSource

/**
 * The punch user's data (/v1/punch/users) and the artist search (/v1/punch/celebs) for the crowdfunding screens, over the app's punch Ktor
 * client. Each call answers a Result, as its view models read it.
 */
class PunchRepository(private val network: PunchNetworkDataSource) {
    /** The punch user's status (/v1/punch/users/status): the count of orders whose receipt can be confirmed. */
    val userProfile: Flow<PunchStatus> = flow {
        val status = network.getUserStatus()
        emit(PunchStatus(status.canOrderConfirmCount, status.integrationUserId.toString(), status.hasNewAlarm))
    }

    /** The user's default delivery info. */
    suspend fun fetchProfile(): Result<DeliveryInfo> = runCatching { network.getDeliveryAddress().asDeliveryInfo() }

    /** The email of the user's default delivery info (the project inquiry's reply address). */
    suspend fun getEmail(): Result<String> = runCatching { network.getDeliveryAddress().address.email }

    /** Saves [info] as the user's default delivery info. */
    suspend fun submitRequest(info: DeliveryInfo): Result<Unit> = runCatching { network.updateDeliveryAddress(info.asRequest()) }

    /** Saves [info] as the delivery address of the user's order [orderNo]. */
    suspend fun submitOrderDeliveryInfo(orderNo: String, info: DeliveryInfo): Result<Unit> =
        runCatching { network.updateOrderDeliveryAddress(orderNo, info.asRequest()) }

    /** The artists that have projects, by name or group name, paged by the server's cursor (the project list's artist choice). */
    /** One of the user's orders (/v1/punch/users/orders/{orderNo}). */
    suspend fun fetchOrderDetail(orderId: String) = runCatching { network.getOrder(orderId).asOrderDetail() }

    /** Cancels one of the user's reserved orders (PATCH .../reserve/cancel). */
    suspend fun cancelOrder(orderId: String): Result<Unit> = runCatching { network.cancelReservation(orderId) }

    /** The delivery memo of one of the user's orders. */
    suspend fun updateOrderDeliveryMemo(orderId: String, memo: String): Result<Unit> = runCatching { network.updateOrderDeliveryMemo(orderId, memo) }

    /** The countries a project delivers to (/v1/punch/countries). */
    suspend fun getCountries(projectId: String): Result<List<AppCountry>> = runCatching { network.getCountries(projectId).map { it.asAppCountry() } }

    /** Saves an order's event entry (PUT .../event); one not taking part drops it (DELETE .../event). */
    suspend fun saveEntry(orderId: String, info: PunchProjectEventInfo): Result<Unit> = runCatching {
        if (!info.isParticipating) network.getOrderEvent(orderId)
        else network.updateOrderEvent(orderId, with(info) { RequestEventInfo(birthDateTime!!, country.id.toLongOrNull() ?: -1, email, firstName, lastName, phoneNumber) })
    }

    fun searchArtists(keyword: String): Flow<PagingData<Artist>> =
        Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) { CelebPagingSource(network, keyword) }.flow
}

private class CelebPagingSource(private val network: PunchNetworkDataSource, private val keyword: String) : PagingSource<String, Artist>() {
    override fun getRefreshKey(state: PagingState<String, Artist>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Artist> = try {
        val page = network.searchCelebs(keyword, params.loadSize, params.key)
        LoadResult.Page(page.map { it.asArtist() }, null, page.lastOrNull()?.cursor?.takeIf { page.size >= params.loadSize })
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        LoadResult.Error(e)
    }
}

private fun NetworkArtist.asArtist() = Artist(id.toString(), themeId.toString(), thumbnail, thumbnail, "", name, "", groupName, 0L, 0L, false, isMain, 0)


internal fun NetworkDeliveryInfo.asDeliveryInfo(): DeliveryInfo {
    val appCountry = AppCountry(
        id = country.id.toString(),
        krName = country.krName,
        engName = country.engName,
        callingCode = country.callingCode,
        countryCode = country.countryCode,
        _isKorea = country.isKorea,
    )
    return DeliveryInfo(
        lastName = address.lastName,
        firstName = address.firstName,
        country = appCountry,
        // A Korean address is the road address; any other carries its own city and state.
        address = if (appCountry.isKr) {
            BasicAddress(postalCode = address.post, address = address.koreaInfo.roadAddress, detail = address.detailAddress)
        } else {
            with(address.internationalInfo) {
                FullAddress(address = address, detail = this@asDeliveryInfo.address.detailAddress, city = city, state = state, postalCode = this@asDeliveryInfo.address.post)
            }
        },
        phoneNumber = address.phone,
        email = address.email,
    )
}

internal fun DeliveryInfo.asRequest(memo: String = ""): RequestDeliveryInfo {
    val korea = address as? BasicAddress
    val international = address as? FullAddress
    return RequestDeliveryInfo(
        address = RequestAddress(
            detailAddress = korea?.detail ?: international?.detail.orEmpty(),
            email = email,
            firstName = firstName,
            internationalInfo = international?.let { RequestInternationalInfo(it.address, it.city, it.state) } ?: RequestInternationalInfo(),
            koreaInfo = korea?.let { RequestKoreaInfo(roadAddress = it.address) } ?: RequestKoreaInfo(),
            lastName = lastName,
            phone = phoneNumber,
            post = postalCode,
        ),
        countryId = country.id.toLongOrNull() ?: -1L,
        memo = memo,
    )
}
