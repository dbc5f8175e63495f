/*
 * Holds a promotion product with value-style equality over its five properties and a lazily built
 * serializer for its component list. NetworkPromotionProductSerializer is named for its encoding.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = NetworkPromotionProductSerializer::class)
class NetworkPromotionProduct(
    val id: Long = 0L,
    val name: String = "",
    val price: Long = 0,
    val components: List<NetworkInAppItemComponent> = emptyList(),
    val storeProductId: String = ""
) {
    override fun toString(): String {
        return "NetworkPromotionProduct(id=$id, name=$name, price=$price, components=$components, storeProductId=$storeProductId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkPromotionProduct) return false
        // All five properties must match; components uses List equality, so the same items in the
        // same order count as equal.
        return this.id == other.id && this.name == other.name && this.price == other.price && this.components == other.components && this.storeProductId == other.storeProductId
    }

    override fun hashCode(): Int {
        // Combines the same five properties as equals with the 31 multiplier, so equal products
        // get equal hash codes.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + components.hashCode()
        result = 31 * result + storeProductId.hashCode()
        return result
    }

    companion object {
        // Serializers of the elements that need one, indexed like the serial descriptor.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(NetworkInAppItemComponent.serializer()) },
            null
        )
    }
}
