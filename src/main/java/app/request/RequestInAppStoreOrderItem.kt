@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * An in-app store order: the store's purchase data and the item's store id. Both are required.
 */
@Serializable(with = RequestInAppStoreOrderItemSerializer::class)
data class RequestInAppStoreOrderItem(
    val data: String,
    val uid: String,
) {
    /** The serializer's form: bits 0 and 1 of [seen] mark data and uid as read. */
    constructor(seen: Int, data: String?, uid: String?) : this(data ?: missing(seen), uid ?: missing(seen))
}

private fun missing(seen: Int): Nothing {
    throwMissingFieldException(seen, 3, RequestInAppStoreOrderItemSerializer.descriptor)
    throw IllegalStateException()
}
