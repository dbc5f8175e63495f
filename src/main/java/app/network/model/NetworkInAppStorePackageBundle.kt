/*
 * Holds a titled bundle of in-app store packages with start and end times. Every field has a
 * default, -1 for id, and NetworkInAppStorePackageBundleSerializer serializes it.
 */
package app.network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NetworkInAppStorePackageBundleSerializer::class)
data class NetworkInAppStorePackageBundle(
    val endDateTime: DateTime = ZeroIds.zeroId,
    val startDateTime: DateTime = ZeroIds.zeroId,
    val id: Long = -1,
    val title: String = "",
    val packages: List<NetworkInAppStorePackage> = emptyList(),
) {
    companion object
}
