/*
 * Turns time zone change broadcasts into a flow. Each collection registers its own receiver on the
 * given context and unregisters it when collection ends.
 */
package kr.landebex.solroro.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_TIMEZONE_CHANGED
import android.content.IntentFilter
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.datetime.TimeZone

class SolroroTimeZoneReceiverImpl(context: Context) : SolroroTimeZoneReceiver {
    /**
     * No value is emitted on start. Values arrive only when the zone changes.
     */
    override val flow: Flow<TimeZone> = callbackFlow {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.takeIf { it.action == ACTION_TIMEZONE_CHANGED }?.let {
                    // The new zone is read from the system default at broadcast time, not from the
                    // intent's extras.
                    val newTimeZone = TimeZone.currentSystemDefault()
                    // trySend does not suspend inside the callback. If the value cannot be
                    // delivered, it is dropped.
                    trySend(newTimeZone)
                }
            }
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_TIMEZONE_CHANGED)
        context.registerReceiver(broadcastReceiver, intentFilter)
        // Suspends until the collector cancels, then unregisters the receiver.
        awaitClose { context.unregisterReceiver(broadcastReceiver) }
    }
}
