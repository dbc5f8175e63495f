package app.locals

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.datetime.TimeZone

/** The user's time zone for the screens under it (the edit-artist screen provides the stored one). */
val LocalTimeZone = staticCompositionLocalOf<TimeZone> { TimeZone.UTC }
