package effect

/** The two colours (ARGB) of the report card's glow, left to right (RetryActionLambda kind 4): the app's purple to pink. */
val glowGradientColors = intArrayOf(0xFF7B02D9.toInt(), 0xFFFF5C8A.toInt())
