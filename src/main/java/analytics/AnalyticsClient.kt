package analytics

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.coroutine.ThemeSearchPagingSource
import app.data3.ArtistThemesRepository
import app.data3.CelebsRepository
import app.model.Artist
import app.model.ArtistTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The artist catalogue the artist search reads: every artist theme of the server, whether they are
 * loading, and the artists of a keyword and theme, page by page.
 */
class AnalyticsClient(private val themesRepository: ArtistThemesRepository, private val celebsRepository: CelebsRepository) {
    val isLoading = MutableStateFlow(false)

    val allThemes: Flow<List<ArtistTheme>> = flow {
        isLoading.value = true
        try {
            emit(themesRepository.getArtistThemes().themes.sortedBy { it.order }.map { ArtistTheme(it.id.toString(), it.imageUrl, it.name) })
        } finally {
            isLoading.value = false
        }
    }

    /** The artists whose name holds [keyword], of [theme] (every theme when none). */
    fun search(keyword: String, theme: ArtistTheme?): Flow<PagingData<Artist>> =
        Pager(PagingConfig(pageSize = 20)) {
            ThemeSearchPagingSource(celebsRepository, listOfNotNull(theme), theme == null, keyword)
        }.flow.map { page ->
            page.map { Artist(it.id.toString(), it.themeId.toString(), "", it.thumbnail, "", it.name, "", it.groupName, 0, 0, false, it.isMain, 0) }
        }
}
