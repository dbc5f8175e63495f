/*
 * Declares one suspend read that returns the user's server info.
 */
package app.api3

import network3.NetworkUserServerInfo

interface ServerApi {
    suspend fun getServers(): NetworkUserServerInfo
}
