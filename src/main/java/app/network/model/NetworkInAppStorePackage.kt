/*
 * Holds one in-app store package as an immutable data class whose every property has a default, so
 * a value can be created from only some fields.
 */
package app.network.model

import kotlinx.serialization.Serializable

/**
 * The with argument routes encoding and decoding through NetworkInAppStorePackageSerializer
 * instead of a plugin-generated serializer.
 */
@Serializable(with = NetworkInAppStorePackageSerializer::class)
data class NetworkInAppStorePackage(
    val badge: BadgeType = BadgeType.None,
    val components: List<NetworkInAppItemComponent> = emptyList(),
    val descriptions: List<String> = emptyList(),
    val discountRate: Double = 0.0,
    val id: Long = -1,
    val image: String = "",
    val price: Long = 0,
    val storeProductId: String = "",
    val label: String = "",
    val name: String = "",
    val buyCount: Int = 0,
    val limitCount: Int = 0,
    val limitType: LimitType = LimitType.None,
    val subLabel: String = "",
    val hasInfoPopup: Boolean = false,
    val isSoldOut: Boolean = false,
    val layoutType: NetworkInAppStorePackageLayoutType = NetworkInAppStorePackageLayoutType.RalveNo
)
