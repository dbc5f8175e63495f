/*
 * Starts podcast syncing and item loading as concurrent coroutines in the given scope, then stores
 * whichever favourite artists are set.
 */
package app.repository

import app.mapper.RoomBuilderFactory
import app.model.EvneRen
import kotlinx.coroutines.launch

internal suspend fun popupRefreshJob(
    scope: kotlinx.coroutines.CoroutineScope,
    sources: EvneRen,
    store: FavoriteArtistRepository
) {
    scope.launch {
        store.syncPodcasts()
    }
    scope.launch {
        store.loadItems()
    }
    // Each favourite slot is stored with its position as the key
    val artistEntities = listOfNotNull(
        sources.favorite?.let { artist ->
            RoomBuilderFactory.toEntity(artist, "0")
        },
        sources.secondFavorite?.let { artist ->
            RoomBuilderFactory.toEntity(artist, "1")
        },
        sources.thirdFavorite?.let { artist ->
            RoomBuilderFactory.toEntity(artist, "2")
        }
    )
    // Empty slots are dropped, so the stored positions can skip numbers, and this insert does not
    // wait for the two launched jobs.
    store.favoriteArtistDao.insertAll(artistEntities)
}
