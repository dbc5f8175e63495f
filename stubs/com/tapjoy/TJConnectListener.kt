// Stand-in for the Tapjoy SDK's connect listener: told whether the SDK connected.
package com.tapjoy

interface TJConnectListener {
    fun onConnectSuccess()
    fun onConnectFailure()
}
