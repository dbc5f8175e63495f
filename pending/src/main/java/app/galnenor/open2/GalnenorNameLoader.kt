/*
 * Fetches the about link and stores it in state; on failure it calls onLoadFailed and leaves the
 * state untouched.
 */
package app.galnenor.open2

import ads3.QualaNiaRepository
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel

suspend fun GalnenorNameLoader(model: QualaNiaMainViewModel) {
    val repository = model.repository as QualaNiaRepository
    repository.fetchNetworkData().also { result ->
        if (result.isFailure) model.onLoadFailed()
        result
            .onSuccess {
                val aboutQualaNiaLink = result.getOrThrow()
                model.mutableState.update { it.copy(aboutQualaNiaLink = aboutQualaNiaLink) }
            }
    }
}
