package app.repository

import app.converter.toArtistThemes

/** Fetches the artist themes and saves the converted result in the cache repository. */
class GiftsFlowLoader(val repository: FavoriteArtistRepository) {
    /**
     * Nothing is saved if fetching or conversion throws; the exception reaches the caller.
     */
    suspend fun load() {
        val themes = repository.artistThemesDataSource.getArtistThemes()
        val slots = themes.toArtistThemes()
        repository.cacheRepository.save(slots)
    }
}
