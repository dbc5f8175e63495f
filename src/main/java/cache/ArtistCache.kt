package cache

import androidx.datastore.core.DataStore
import app.user.ArtistThemeData
import app.user.Theme
import app.user.ThemeList
import app.user.ThemeListBuilder

/** The user's artist themes kept on the device (the stored ThemeList), replaced as a whole. */
class ArtistCache(private val themes: DataStore<ThemeList>) {
    suspend fun save(items: List<ArtistThemeData>) {
        themes.updateData { value ->
            (value.toBuilder() as ThemeListBuilder).clearThemes().addAllThemes(ArrayList(items.map {
                Theme.newBuilder().setName(it.name).setId(it.id).setImageUrl(it.imageUrl).build()
            })).build()
        }
    }
}
