/*
 * Pages order histories filtered by a status. Before each fetch it turns the UI Value filter into
 * the network GalnenorState, and it maps the results with toDetailModel. Each page is keyed by the
 * cursor of the last item of the previous page; the first page uses an empty cursor, and there is
 * no backward paging.
 */
package app.loader

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.galnenor.model.GalnenorHistory
import app.galnenor.model.Value
import app.lordedex.QualaNiaOrdersRepository
import app.ui5.toDetailModel
import network.GalnenorState

class StatusPagingSource(
    private val dataSource: QualaNiaOrdersRepository,
    private val filter: Value,
) : PagingSource<String, GalnenorHistory>() {
    /**
     * With no refresh key, every refresh restarts from the first page rather than near the visible
     * position.
     */
    override fun getRefreshKey(state: PagingState<String, GalnenorHistory>): String? =
        null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, GalnenorHistory> {
        val pageSize = params.loadSize
        val nextKey = params.key ?: ""

        return try {
            // This when has no else branch, so each Value entry must be mapped to a GalnenorState
            // here.
            val status = when (filter) {
                Value.All -> GalnenorState.All
                Value.InProgress -> GalnenorState.InProgress
                Value.Waiting -> GalnenorState.Waiting
                Value.End -> GalnenorState.End
            }
            val response =
                dataSource.fetchItems(
                    status,
                    pageSize,
                    nextKey
                ).map {
                    it.toDetailModel()
                }

            // An empty response returns a null nextKey, which stops further appends.
            if (response.isEmpty()) {
                LoadResult.Page(
                    data = emptyList(),
                    nextKey = null,
                    prevKey = null,
                )
            } else {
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
                    // Any failure, including one from the filter mapping or toDetailModel, ends in
                    // LoadResult.Error rather than propagating.
                    e.translateError()
                } catch (translated: Throwable) {
                    translated
                }
            LoadResult.Error(error)
        }
    }
}
