/*
 * Returns a copy of the given profile with oldArtistId, repoUrl and name replaced.
 */
package app.user

suspend fun saveArtistThemeSuspend(
    input: UserProfile,
    artistId: String,
    imageUrl: String,
    artistName: String
): UserProfile =
    input.copy {
        oldArtistId = artistId
        repoUrl = imageUrl
        name = artistName
    }
