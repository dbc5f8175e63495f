package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** The in-app store's packages and products; both default to empty. */
@Serializable(with = NetworkInAppStoreItemsSerializer::class)
data class IapItems(
    val packages: List<InAppStoreItem> = emptyList(),
    val products: List<InAppStoreItem> = emptyList(),
) {
    /** The serializer's form: bit n of [mask] set means element n was read. */
    @Suppress("UNCHECKED_CAST")
    constructor(mask: Int, packages: List<*>?, products: List<*>?) : this(
        if (mask and 1 != 0) packages as List<InAppStoreItem> else emptyList(),
        if (mask and 2 != 0) products as List<InAppStoreItem> else emptyList(),
    )

    companion object {
        private val lists: Array<KSerializer<*>> = arrayOf(
            ListSerializer(NetworkInAppStoreItemSerializer),
            ListSerializer(NetworkInAppStoreItemSerializer),
        )

        /** The list serializers of the two elements, in descriptor order. */
        fun childSerializers(): Array<KSerializer<*>> = lists
    }
}
