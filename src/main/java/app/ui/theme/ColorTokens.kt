package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Colours of the app theme's fallback scheme. */
object ColorTokens {
   val primary = Color(0xFF7B02D9)
   val background = Color(0xFFFFFFFF)
   val onBackground = Color(0xFF1D1D1D)
   val surface = Color(0xFFFFFFFF)
   val Accent = Color(0xFFFF5C8A)
   val linkColor = Color(0xFF2F6FEB)
   val Highlight = Color(0xFF7B02D9)
   val NotificationLight = Color(0xFF7B02D9)
   // The alarm list's message text: INACTIVE for an unread alarm, ACTIVE (dimmed) for a read one.
   val INACTIVE = Color(0xFF1D1D1D)
   val ACTIVE = Color(0xFF9E9E9E)
   // The attendance dialog: today's day, and the days already checked.
   val currentDayColor = Color(0xFFE5484D)
   val checkedDayColor = Color(0xFFF08C00)
   // A vote row's head-to-head gap (by the vote's currency) and its state label (in progress, waiting).
   val voteAccent = Color(0xFF7B02D9)
   val commentAccent = Color(0xFF2F6FEB)
   val ongoingLabelBackground = Color(0xFFFF5C8A)
   val closedLabelBackground = Color(0xFF9E9E9E)
   // The channel header's ranks chart line.
   val chartColor = Color(0xFF7B02D9)
}
