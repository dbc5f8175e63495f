/*
 * Exposes system time zone changes as a flow of kotlinx-datetime TimeZone values.
 */
package kr.landebex.solroro.util

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.TimeZone

interface SolroroTimeZoneReceiver {
    val flow: Flow<TimeZone>
}
