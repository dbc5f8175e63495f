package app.repository

import app.ui.toSlotList
import kotlinx.coroutines.CoroutineScope

// Loads the artist themes and saves them to the cache as a slot list.
fun syncArtistThemes(
    syncer: FavoriteArtistRepository
): suspend CoroutineScope.() -> Unit = {
    val artistThemes =
        syncer.artistThemesDataSource.getArtistThemes()
    val themes = artistThemes.toSlotList()
    syncer.cacheRepository.save(themes)
}
