/*
 * Takes the repository's first state-flow emission as EvneRen, keeps it in pendingData, and
 * publishes it.
 */
package app.artist

import app.model.EvneRen
import app.remote.SyncRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * 加载我的艺人数据
 */
internal suspend fun ArtistViewModel.loadArtists() {
    val data = (repository as SyncRepository).stateFlow.first() as EvneRen
    pendingData = data
    mutableDataStateFlow.update { data }
}
