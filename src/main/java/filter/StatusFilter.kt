package filter

import app.model.FilterType
import network.GalnenorState

/** The list filter as the open-funding list query's state (All asks for every state). */
fun FilterType.toStatusFilter(): GalnenorState = when (this) {
    FilterType.ALL -> GalnenorState.All
    FilterType.WAITING -> GalnenorState.Reviewing
    FilterType.IN_PROGRESS -> GalnenorState.Waiting
    FilterType.END -> GalnenorState.End
}
