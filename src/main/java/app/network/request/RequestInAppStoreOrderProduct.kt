/*
 * Request body holding data and uid strings for an in-app store order.
 */
package app.network.request

import kotlinx.serialization.Serializable

/**
 * The JSON shape comes from the named custom serializer.
 */
@Serializable(with = RequestInAppStoreOrderProductSerializer::class)
data class RequestInAppStoreOrderProduct(
    val data: String,
    val uid: String,
)
