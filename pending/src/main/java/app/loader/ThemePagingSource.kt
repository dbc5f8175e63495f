/*
 * Pages QualaNia entries for the selected theme ids from GalnenorRepository. The FilterType is
 * converted by toStatusFilter, and each result is mapped by toHistoryUiModel. Paging runs forward
 * only from an empty cursor, keyed by the cursor of each page's last item.
 */
package app.loader

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.galnenor.model.QualaNia
import app.lordedex.GalnenorRepository
import app.model.FilterType
import app.ui4.toStatusFilter
import app.ui5.toHistoryUiModel

class ThemePagingSource(
    private val dateSource: GalnenorRepository,
    private val selectedThemeIds: List<Long>,
    private val filter: FilterType,
) : PagingSource<String, QualaNia>() {
    /**
     * Refresh resumes from the cursor of the item nearest the anchor position, or from the first
     * page when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<String, QualaNia>): String? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.cursor
        }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, QualaNia> {
        val pageSize = params.loadSize
        val nextKey = params.key ?: ""

        return try {
            val response =
                dateSource
                    .fetchByIds(
                        ids = selectedThemeIds,
                        status = toStatusFilter(filter),
                        pageSize = pageSize,
                        cursor = nextKey,
                    ).map { it.toHistoryUiModel() }

            // An empty page returns a null nextKey and ends paging.
            if (response.isEmpty()) {
                LoadResult.Page(
                    data = emptyList(),
                    nextKey = null,
                    prevKey = null,

                )
            } else {
                // nextKey is the last mapped item's cursor, so toHistoryUiModel must carry the
                // cursor through.
                LoadResult.Page(
                    data = response,
                    nextKey =
                        response.lastOrNull()?.cursor,
                    prevKey = null,
                )
            }
        } catch (e: Throwable) {
            // translateError always throws; what it throws becomes the load error
            val error =
                try {
                    e.translateError()
                } catch (translated: Throwable) {
                    translated
                }
            LoadResult.Error(error)
        }
    }
}
