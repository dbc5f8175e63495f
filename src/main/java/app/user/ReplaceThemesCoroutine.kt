/*
 * Replaces the profile's item list with the given themes converted to proto messages, so an empty
 * list clears all items.
 */
package app.user

suspend fun replaceThemesCoroutine(
    profile: UserProfile,
    themes: ArrayList<ArtistThemeData>
): UserProfile =
    profile.toBuilder()
        .clearItems()
        .addAllItems(
            themes.mapTo(ArrayList()) { theme ->
                ArtistThemeProto.newBuilder()
                    .setId(theme.id)
                    .setName(theme.name)
                    .setImageUrl(theme.imageUrl)
                    .build()
            }
        )
        .build()
