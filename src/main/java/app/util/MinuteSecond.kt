package app.util

import kotlin.time.Duration

/** The time as minutes and seconds, "02:30" (the phone code's countdown). */
fun Duration.formatMinuteSecond(): String = "%02d:%02d".format(inWholeMinutes, inWholeSeconds % 60)
