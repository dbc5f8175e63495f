/*
 * Loads cursor-paged lists for the Paging library from one of five backends, choosing the call by
 * the type code that each secondary constructor fixes. The untyped source, id and state fields are
 * cast back in load() to the types that the matching constructor accepted, so each branch relies
 * on that pairing. Every branch wraps its call in a Result, sends failures through toFailure and
 * builds the page with toPage, which takes the last item's cursor as the next key.
 */
package app.paging

import renmenix.flow.PunchNetworkDataSource
import renmenix.flow.PunchNetworkDataSourceImpl
import renmenix.flow.PunchNoticesNetworkDataSource
import renmenix.flow.PunchNoticesNetworkDataSourceImpl
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.ArtistApi
import app.api2.CommunityApi
import app.api2.CommunityApi2
import app.api2.ContentApiService
import app.error.ApiException
import app.errorhandling.ensuredError
import app.preferences.AppPreferences
import app.punch2.PunchNoticeFilter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import network.punch.model.NetworkNoticeCategory

/**
 * The primary constructor is private, so the type code and the runtime types of the three Any
 * fields can only be set together through the secondary constructors.
 */
class CommunityFetchTask private constructor(
    // Selects the list that load() fetches; each secondary constructor sets its own value.
    private val type: Int,
    private val source: Any,
    private val id: Any,
    private val state: Any,
) : PagingSource<String, Any>() {
    /**
     * Returning null makes every refresh restart from the first page, because load() turns a null
     * key into an empty cursor.
     */
    override fun getRefreshKey(state: PagingState<String, Any>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        when (type) {

            0 -> {
                val size = params.loadSize
                // A null key, as on the first load or a refresh, becomes the empty cursor that
                // asks for the first page.
                val cursor = params.key ?: ""
                val result = try {
                    source as ContentApiService
                    val response =
                        source.getCommunities(id as String, size, cursor)
                    // Only the first page reports the total member count through the callback, so
                    // it fires once per refresh and not on each append.
                    if (cursor.isEmpty()) {
                        (state as (Long) -> Unit).invoke(response.communityTotalMember)
                    }
                    Result.success(response.communities)
                } catch (ex: Throwable) {
                    ex.toFailure()
                }
                return result.toPage { it.cursor }
            }

            1 -> {
                val size = params.loadSize
                val cursor = params.key ?: ""
                val result = try {
                    source as CommunityApi2
                    val response =
                        source.getCelebPostsByTags(
                            id as String,
                            state as ArrayList<*>,
                            size,
                            cursor,
                        )
                    Result.success(response)
                } catch (ex: Throwable) {
                    ex.toFailure()
                }
                return result.toPage { it.cursor }
            }

            2 -> {
                val size = params.loadSize
                val cursor = params.key ?: ""
                val result = try {
                    source as CommunityApi2
                    val response =
                        source.getAllUsers(id as String, state as String, size, cursor)
                    Result.success(response)
                } catch (ex: Throwable) {
                    ex.toFailure()
                }
                return result.toPage { it.cursor }
            }

            3 -> {
                val size = params.loadSize
                val cursor = params.key ?: ""
                val result = try {
                    source as PunchNoticeFilter
                    val response =
                        (state as PunchNoticesNetworkDataSourceImpl).fetchNotices(
                            id as String,
                            when (source) {
                                PunchNoticeFilter.ALL -> NetworkNoticeCategory.All
                                PunchNoticeFilter.NOTICE -> NetworkNoticeCategory.Notice
                                PunchNoticeFilter.EVENT -> NetworkNoticeCategory.Event
                            },
                            size,
                            cursor,
                        )
                    Result.success(response)
                } catch (ex: Throwable) {
                    ex.toFailure()
                }
                return result.toPage { it.cursor }
            }

            else -> {
                val size = params.loadSize
                val cursor = params.key ?: ""
                val result = try {
                    val preferences = id as AppPreferences
                    // The first value emitted by deniedPermissionsFlow is used as the time zone
                    // for both ends of the window.
                    val timeZone = preferences.deniedPermissionsFlow.first()
                    // The window runs from the start of the given day in that zone to the same
                    // instant one calendar month later, so a mid-month date still spans a full
                    // month from that day.
                    val start = (state as LocalDate).atStartOfDayIn(timeZone)
                    source as PunchNetworkDataSourceImpl
                    val response =
                        source.getOrders(
                            start,
                            start.plus(1L, DateTimeUnit.MONTH, timeZone),
                            size,
                            cursor,
                        )
                    Result.success(response)
                } catch (ex: Throwable) {
                    ex.toFailure()
                }
                return result.toPage { it.cursor }
            }
        }
    }

    /**
     * Rethrows cancellation so the coroutine stops instead of producing an error page; an
     * ApiException is replaced by its ensuredError, and any other throwable is kept as it is.
     */
    private fun <T> Throwable.toFailure(): Result<T> {
        if (this is CancellationException) throw this
        return Result.failure(if (this is ApiException) ensuredError else this)
    }

    private fun <T : Any> Result<List<T>>.toPage(transform: (T) -> String?): LoadResult<String, Any> {
        // A failed Result returns LoadResult.Error at once, carrying its exception.
        val items = getOrElse { return LoadResult.Error(it) }
        // An empty list gives a page with no next key, which tells Paging the list has ended.
        if (items.isEmpty()) {
            return LoadResult.Page(emptyList(), null, null)
        }
        val lastItemCursor = items.lastOrNull()?.let(transform)
        // prevKey is always null, so paging only moves forward; the next key is the last item's
        // cursor, e.g. items with cursors a, b, c give next key c, which load() later sends as the
        // cursor.
        return LoadResult.Page(
            items,
            null,
            lastItemCursor,
        )
    }

    constructor(
        source: CommunityApi,
        communityId: String,
        keyword: String,
    ) : this(2, source, communityId, keyword)

    constructor(
        source: CommunityApi,
        artistId: String,
        state: ArrayList<*>,
    ) : this(1, source, artistId, state)

    constructor(
        source: ArtistApi,
        artistId: String,
        state: (Long) -> Unit,
    ) : this(0, source, artistId, state)

    /**
     * Here the category goes into the source field and the data source into the state field, which
     * is where the third branch of load() reads them.
     */
    constructor(
        id: String,
        category: PunchNoticeFilter,
        state: PunchNoticesNetworkDataSource,
    ) : this(3, category, id, state)

    /**
     * The preferences go into the id field and the date into state, matching the casts in the last
     * branch of load().
     */
    constructor(source: PunchNetworkDataSource, id: AppPreferences, yearMonthDate: LocalDate) : this(
        4,
        source,
        id,
        yearMonthDate,
    )
}
