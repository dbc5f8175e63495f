package app.network.model

import kotlinx.serialization.Serializable

// Sent as its id (NetworkInAppStorePackageLayoutTypeSerializer); the ids are the app's own choice.
@Serializable(with = NetworkInAppStorePackageLayoutTypeSerializer::class)
enum class NetworkInAppStorePackageLayoutType(val id: Int) {
    RalveNo(0);

    companion object {
        val all: List<NetworkInAppStorePackageLayoutType> = entries
    }
}
