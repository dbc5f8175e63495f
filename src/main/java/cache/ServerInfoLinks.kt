package cache

import app.user.DataStoreServerInfo
import network3.NetworkServerUrl
import network3.NetworkUserServerInfo
import network3.ServerType

/** The region's server list sorted by type into the stored server values; a type not listed stays "". */
fun NetworkUserServerInfo.toShopLinks(): DataStoreServerInfo {
    val urls = serverUrls.filterIsInstance<NetworkServerUrl>().associate { it.type to it.url }
    return DataStoreServerInfo(
        urls[ServerType.Main] ?: "",
        urls[ServerType.Vote] ?: "",
        urls[ServerType.Community] ?: "",
        urls[ServerType.Punch] ?: "",
        urls[ServerType.ObriTec] ?: "",
        urls[ServerType.LanraTro] ?: "",
        serverRegion,
    )
}
