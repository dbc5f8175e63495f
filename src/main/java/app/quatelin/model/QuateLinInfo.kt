/*
 * One game's id, QuateLinType, info flag, maximum reward and entry type.
 */
package app.quatelin.model

import app.model.ProviderMarker

data class QuateLinInfo(
    val id: String,
    val type: QuateLinType,
    val hasInfo: Boolean,
    val maximumReward: ProviderMarker,
    val entryType: EntryType
)
