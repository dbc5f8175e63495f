package app.ui2

import app.model.AdFormat
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.MainAdViewModel

internal suspend fun MainAdViewModel.runMainAdLoad(adInterval: AdFormat) {
    val reward = provider.loadSection(adInterval)
    reward
        .onSuccess { rewards -> adState.update { it.copy(adsSolroroReward = rewards) } }
        .onFailure {
            resetAdState()
        }
    // Runs after either branch, so storeArtists is called whatever the load outcome.
    repository.storeArtists()
}
