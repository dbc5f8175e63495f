package app.galnenor.model

import kotlinx.datetime.Instant

/** A funding notice in its manager's list: shown to the fans or hidden. */
data class Notice(
    val id: Long,
    val title: String,
    val createDateTime: Instant,
    val isExposed: Boolean,
)
