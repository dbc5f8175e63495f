package app.api3

import app.network.model2.NetworkUserServerInfo

interface ServerApi {
    suspend fun getServers(): NetworkUserServerInfo
}
