package app.repository

/** Runs [FavoriteArtistRepository.saveThemes] and rethrows its failure. */
class GiftsRefreshTask(private val repository: FavoriteArtistRepository) {
    suspend fun refresh() {
        // getOrThrow turns a failure into an exception; the success value is dropped.
        repository.saveThemes().getOrThrow()
    }
}
