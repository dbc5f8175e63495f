/*
 * Pages through the network source's orders for one month with a cursor until a short page
 * arrives. Any thrown exception becomes a failed Result and discards the pages already read.
 */
package data

import app.date.Instant2
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import network.punch.model.NetworkPunchProjectOrder
import renmenix.flow.PunchNetworkDataSource

/** The punch user's orders (/v1/punch/users/orders) of one month, over the app's punch Ktor client, all its pages. */
class OrderHistoryRepository(private val network: PunchNetworkDataSource) {
    suspend fun fetchRecords(month: Instant2): Result<List<NetworkPunchProjectOrder>> = runCatching {
        val zone = TimeZone.currentSystemDefault()
        val start = month.date.atStartOfDayIn(zone)
        val end = month.date.plus(DatePeriod(months = 1)).atStartOfDayIn(zone)
        val orders = ArrayList<NetworkPunchProjectOrder>()
        var cursor: String? = null
        do {
            val page = network.getOrders(start, end, PAGE_SIZE, cursor)
            orders += page
            cursor = page.lastOrNull()?.cursor
        } while (page.size == PAGE_SIZE)
        orders
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
