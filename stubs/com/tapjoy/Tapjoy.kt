// Stand-in for the Tapjoy SDK's entry point: connects on the main thread with no network (a blank SDK key fails), keeps the user id and hands out placements.
package com.tapjoy

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.Hashtable

object Tapjoy {
    internal val main = Handler(Looper.getMainLooper())
    internal var context: Context? = null
    internal var userId: String? = null

    @JvmStatic
    fun connect(context: Context, sdkKey: String, flags: Hashtable<*, *>, listener: TJConnectListener) {
        main.post {
            if (sdkKey.isBlank()) return@post listener.onConnectFailure()
            this.context = context.applicationContext
            listener.onConnectSuccess()
        }
    }

    @JvmStatic
    fun isConnected(): Boolean = context != null

    @JvmStatic
    fun setUserID(userId: String) {
        this.userId = userId
    }

    @JvmStatic
    fun getPlacement(name: String, listener: TJPlacementListener): TJPlacement = TJPlacement(name, listener)
}
