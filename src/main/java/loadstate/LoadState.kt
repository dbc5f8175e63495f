package loadstate

/** Whether a screen's load failed. */
sealed interface LoadState

/** Nothing failed yet. */
object InitialState : LoadState

/** The last load failed. */
object ErrorState : LoadState
