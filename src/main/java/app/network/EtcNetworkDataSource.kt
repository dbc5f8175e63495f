package app.network

import network.model.NetworkOnOffInfo

/** The server's etc endpoints as the repositories use them. */
interface EtcNetworkDataSource {
    /** The feature switches (on/off contents). */
    suspend fun fetchSettings(): List<NetworkOnOffInfo>
}
