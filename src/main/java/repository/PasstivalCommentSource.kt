package repository

/** What CatalogViewModel refreshes after a reward is received: the user's currencies (app.repository.FavoriteArtistRepository). */
interface PasstivalCommentSource {
    suspend fun refresh(): Result<Unit>
}
