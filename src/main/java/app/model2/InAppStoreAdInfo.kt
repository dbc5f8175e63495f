package app.model2

import kotlinx.datetime.Instant

/** The store's free reward: whether it can be taken now, from when it can be taken again, and how much. */
data class InAppStoreAdInfo(
    val canFreeSolroroReceive: Boolean,
    val enableDateTime: Instant,
    val freeSolroroAmount: Long,
)
