/*
 * Holds recommended and normal package bundle lists, both empty by default, converted through
 * NetworkInAppStorePackageBundlesSerializer.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkInAppStorePackageBundlesSerializer::class)
data class NetworkInAppStorePackageBundles(
    val recommendPackageBundles: List<NetworkInAppStorePackageBundle> = emptyList(),
    val normalPackageBundles: List<NetworkInAppStorePackageBundle> = emptyList(),
) {
    internal companion object
}
