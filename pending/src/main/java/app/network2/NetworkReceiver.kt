/*
 * Handles broadcasts by checking the active network: if one exists and is connected it runs
 * method, otherwise it runs manager.
 */
package app.network2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.ui.platform.d1_2

class NetworkReceiver : BroadcastReceiver() {
    val manager = d1_2.E
    /**
     * A var, so the connected callback can be replaced after construction; manager is fixed.
     */
    var method: () -> Unit = d1_2.D

    override fun onReceive(context: Context, intent: Intent) {
        val connectionManager = context.getSystemService("connectivity") as ConnectivityManager
        // Null when there is no active network, which takes the manager branch.
        val networkInfo = connectionManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            this.method()
        } else {
            this.manager()
        }
    }
}
