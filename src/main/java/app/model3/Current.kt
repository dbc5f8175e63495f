/*
 * Level-up state variant for a mission: title, completion and ad flags, and a link.
 */
package app.model3

import app.model.OfferMarker

data class Current(
    val missionTitle: String,
    val isComplete: Boolean,
    val hasAdPass: Boolean,
    val isAdMission: Boolean,
    val link: OfferMarker,
) : LevelUpState
