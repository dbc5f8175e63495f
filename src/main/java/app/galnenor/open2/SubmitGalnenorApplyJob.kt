package app.galnenor.open2

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel

/**
 * Submits the application when the form is complete and marks the state as applied on success.
 */
class SubmitGalnenorApplyJob(val model: QualaNiaApplyViewModel) {
  suspend fun run() {
    val state = model.uiState.value
    if (!state.isSubmittable) return

    val adId = state.selectedAd.adId
    // A non-numeric artist id is sent as -1
    val artistId = state.selectedArtist.id.toLongOrNull() ?: -1L
    val email = state.email
    val name = state.name
    val birthDate = state.anniversaryDateTime
    val snsUrl = state.contract
    val galnenorPurpose = state.galnenorPurpose

    val result = model.repository.postReply(adId, artistId, email, birthDate, name, snsUrl, galnenorPurpose)

    result.exceptionOrNull()?.let { _ -> QualaNiaApplyViewModel.reportFailure(model) }
    result.onSuccess { model.mutableUiState.update { it.copy(isApplied = true, showConfirmDialog = false) } }
  }
}
