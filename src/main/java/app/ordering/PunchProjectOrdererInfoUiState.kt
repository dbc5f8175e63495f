/*
 * UI state holding a region and two event lists; being a data class, it compares by all three.
 */
package app.ordering

import app.model2.PageType as Country
import app.ordering.InfoUpdated as PunchServerEvent
import app.ordering.Updated as PunchProjectsForm

data class PunchProjectOrdererInfoUiState(
    val serverRegion: Country,
    val events: List<PunchServerEvent>,
    val formEvents: List<PunchProjectsForm>,
)
