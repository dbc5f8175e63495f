/*
 * Wraps a product list, empty by default, and is handled by NetworkInAppStoreProductsSerializer.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkInAppStoreProductsSerializer::class)
data class NetworkInAppStoreProducts(
  val products: List<NetworkInAppStoreProduct> = emptyList(),
)
