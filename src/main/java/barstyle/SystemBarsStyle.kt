package barstyle

/** The system bars' look: light icons over a dark screen, or dark icons over a light one. */
class SystemBarsStyle(val darkBackground: Boolean)

/** Light bar icons, for a dark screen (the picture viewer). */
val DarkSystemBars = SystemBarsStyle(darkBackground = true)
