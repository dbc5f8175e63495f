package app.search

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.api2.ArtistApi
import app.model.Artist
import app.model.ArtistTheme
import app.paging.ThemeSearchPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The artist tab's search: the artists of the chosen themes by keyword, twenty a page, each named with its theme's label. */
class SearchRepository(private val api: ArtistApi) {
    fun search(themes: List<ArtistTheme>, keyword: String): Flow<PagingData<Artist>> {
        // Theme ids that are not numeric are keyed as -1.
        val themeLabels = themes.associate { (it.id.toLongOrNull() ?: -1L) to it.name }
        return Pager(PagingConfig(pageSize = 20)) { ThemeSearchPagingSource(api, themes, keyword) }.flow
            .map { page ->
                page.map {
                    Artist(it.id.toString(), it.themeId.toString(), it.thumbnail, it.thumbnail, themeLabels[it.themeId].orEmpty(),
                        it.name, "", it.groupName, it.totalLikeCount, it.totalVoteCount, it.isBirthday, false, 0)
                }
            }
    }
}
