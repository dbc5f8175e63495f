/*
 * Renders one text line showing a scheduled event's start date and time, formatted as date, hour
 * and minute through a string resource. The context item must be a ScheduledEventItem, or the cast
 * throws. Both branches of invoke do the same work. They differ only in the type p0 is cast to,
 * which index chooses. When the bit check on p2 passes and app.modifier.A() holds, drawing is
 * skipped after a call to app.modifier.Q().
 */
package app.progress

import compose.runtime.internal.n_2
import dateformat.DateFormatType
import datetime.DateTimeFormatting
import ui.layout.q1_2
import kotlin.time.Duration
import kr.landebex.solroro.R
import model.EventItem
import model.ScheduledEventItem
import app.ui.compose5.t3_2

/**
 * index picks the branch in invoke: 0 expects p0 to be a q1_2, and any other value expects a
 * Duration.
 */
class ClockIconRowLambda(
    val context: EventItem,
    val index: Int,
) : co.p_2 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Unit {
        val a1 = Unit
        val b = context
        when (index) {
            0 -> {
                p0 as q1_2
                p1 as n_2
                // Masks p2 with 0x11; drawing is skipped only when the result is exactly 0x10 and
                // A() returns true.
                if ((p2 as Number).toInt() and 0x11 == 0x10 && app.modifier.A()) {
                    app.modifier.Q()
                    return a1
                }
                // p1 goes to the formatting and resource calls and is also passed as the sixteenth
                // argument here.
                t3_2.b(
                    h00.d_2.z(R.string.galnenor_start_datetime, arrayOf(DateTimeFormatting.formatDateTime((b as ScheduledEventItem).startDateTime, DateFormatType.DateHourMinute, p1)), p1),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    p1,
                    0,
                    0,
                    131070,
                )
                return a1
            }

            else -> {
                p0 as Duration
                p1 as n_2
                if ((p2 as Number).toInt() and 0x11 == 0x10 && app.modifier.A()) {
                    app.modifier.Q()
                    return a1
                }
                t3_2.b(
                    h00.d_2.z(R.string.galnenor_start_datetime, arrayOf(DateTimeFormatting.formatDateTime((b as ScheduledEventItem).startDateTime, DateFormatType.DateHourMinute, p1)), p1),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    p1,
                    0,
                    0,
                    131070,
                )
                return a1
            }
        }
    }
}
