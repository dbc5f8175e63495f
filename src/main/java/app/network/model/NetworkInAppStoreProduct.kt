/*
 * Defines the store product model, where every property has a default so any of them can be left
 * out when constructing it. Encoding goes through InAppStoreProductSerializer.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = InAppStoreProductSerializer::class)
data class NetworkInAppStoreProduct(
    val badge: BadgeType = BadgeType.None,
    val components: List<NetworkInAppItemComponent> = emptyList(),
    val discountRate: Double = 0.0,
    val id: Long = -1,
    val image: String = "",
    val price: Long = 0,
    val storeProductId: String = "",
    val name: String = ""
) {
    companion object {
        /**
         * There is one slot per constructor property, in declaration order. Only slot 1
         * (components) holds a serializer, built on first access. PUBLICATION lets concurrent
         * callers each run the initializer, and the first stored result wins.
         */
        val componentSerializers = arrayOf<Lazy<KSerializer<*>>?>(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                ListSerializer(NetworkInAppItemComponentSerializer)
            },
            null,
            null,
            null,
            null,
            null,
            null
        )
    }
}
