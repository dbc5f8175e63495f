/*
 * Immutable screen state: the view model consumes the events and errors queues front-first, one
 * item per call.
 */
package app.feature.screens

import community.RegionInfo

data class CommunityTalraRelUiState(
    val communityId: String,
    val initialImageIndex: Int,
    val filterType: RegionInfo,
    val showFilterTypeModalBottomSheet: Boolean,
    val events: List<Any>,
    val errors: List<Throwable>,
)
