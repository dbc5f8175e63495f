package app.ui.compose7

/** Creates a [LazyScrollState] for mode 0, otherwise the other lazy layout state. */
class StateFactoryLambda(
    val initialIndex: Int,
    val initialOffset: Int,
    val mode: Int
) : () -> Any {
    /**
     * Any mode other than 0 yields the other state type, never a LazyScrollState.
     */
    override fun invoke(): Any = when (mode) {
        0 -> LazyScrollState(initialIndex, initialOffset)
        else -> x.l0_2(initialIndex, initialOffset)
    }
}
