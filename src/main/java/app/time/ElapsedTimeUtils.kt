@file:JvmName("ElapsedTimeUtils")

package app.time

import kotlin.time.Duration.Companion.milliseconds

// The Java quiz models (app.callelio) hold their durations as milliseconds; these compare, hash
// and print them as kotlin.time.Duration does, so 90000 prints "1m 30s".
fun isEqual(a: Long, b: Long): Boolean = a == b

fun hashOf(millis: Long): Int = millis.hashCode()

fun formatElapsed(millis: Long): String = millis.milliseconds.toString()

// The report card's time (ResultReportView): minutes, seconds and milliseconds, so 62345 prints "01:02.345".
fun formatMinSecMillis(millis: Long): String = "%02d:%02d.%03d".format(millis / 60000, millis / 1000 % 60, millis % 1000)
