package app.model3

/** The ad pass bonus kind without an amount, on while it is broadcast (ShowConditionalRoute's other branch). */
data class Free(val isBroadCast: Boolean) : BroadCastable {
    override fun isAvailable() = isBroadCast
}
