package app.data

import app.api3.OrderApi

/** The shop's paged lists as the service answers them: the user's orders, the user's item inquiries, the user's exchange and return requests. */
class ChannelDataSource(private val orderApi: OrderApi) {
    suspend fun fetchMyOrders(limit: Int, cursor: String) = orderApi.getOrders(limit, cursor).data ?: emptyList()

    suspend fun fetchMyInquiries(limit: Int, cursor: String) = orderApi.getInquiries(limit, cursor).data ?: emptyList()

    suspend fun fetchMyERCs(limit: Int, cursor: String) = orderApi.getErcs(limit, cursor).data ?: emptyList()
}
