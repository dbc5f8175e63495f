/*
 * Serializable wrapper holding only a delivery memo, empty when the key is absent.
 */
package punch.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestDeliveryMemo(
    val memo: String = ""
)
