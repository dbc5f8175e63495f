/*
 * Rebuilds a ThemeList from a copy of the input, with its themes replaced by one Theme per holder
 * item, each carrying that item's name, id and imageUrl.
 */
package app.flow3

import app.user.Theme
import app.user.ThemeList

/** Replaces the stored themes with the holder's current items. */
class ArtistThemesUpdate(private val repository: MultiRoleHolder) {
    suspend fun update(value: ThemeList): ThemeList =
        value.toBuilder().apply {
            // Clearing first means no earlier theme survives, and an empty items list leaves no
            // themes.
            clearThemes()
            addAllThemes(
                repository.items.map { item ->
                    Theme.newBuilder().apply {
                        name = item.name
                        id = item.id
                        imageUrl = item.imageUrl
                    }.build()
                }
            )
        }.build()
}
