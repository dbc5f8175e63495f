package app.galnenor.open2

import app.repository.FavoriteArtistRepository
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel

/**
 * Fetches a value through the repository and, on success, hands it to the view model.
 */
class ApplyStatusJob(val vm: QualaNiaApplyViewModel) {
  suspend fun run() {
    val result = (vm.repositoryHandle as FavoriteArtistRepository).fetchProfile()
    result.exceptionOrNull()?.let { _ -> QualaNiaApplyViewModel.reportFailure(vm) }
    result.onSuccess { galnenorId -> vm.setGalnenorId(galnenorId) }
  }
}
