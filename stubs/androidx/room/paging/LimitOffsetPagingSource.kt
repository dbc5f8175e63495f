/*
 * Counts the wrapped query's rows, then reruns the query with LIMIT and OFFSET bound after its own
 * ? arguments, and registers a weak table observer on the first load. A refresh key past the end
 * is used as the offset unchanged, where Room's own source moves that offset back.
 */
package androidx.room.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.performSuspending
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stand-in for room-paging's LimitOffsetPagingSource (the registry serves no room-paging 2.7): pages
 * [sourceQuery] by LIMIT/OFFSET and is invalidated when one of [tables] changes. Subclasses read the rows.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomRawQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    private val registered = AtomicBoolean(false)

    protected abstract suspend fun convertRows(limitOffsetQuery: RoomRawQuery): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        if (registered.compareAndSet(false, true)) withContext(Dispatchers.IO) { db.invalidationTracker.addWeakObserver(observer) }
        val key = params.key ?: 0
        val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val count = performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )").use {
                sourceQuery.getBindingFunction().invoke(it)
                if (it.step()) it.getLong(0).toInt() else 0
            }
        }
        val arguments = sourceQuery.sql.count { it == '?' }
        val rows = convertRows(RoomRawQuery("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?") {
            sourceQuery.getBindingFunction().invoke(it)
            it.bindLong(arguments + 1, limit.toLong())
            it.bindLong(arguments + 2, offset.toLong())
        })
        if (invalid) return LoadResult.Invalid()
        val nextKey = offset + rows.size
        return LoadResult.Page(rows, if (offset <= 0 || rows.isEmpty()) null else offset, if (rows.isEmpty() || nextKey >= count) null else nextKey,
            offset, maxOf(0, count - nextKey))
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override val jumpingSupported: Boolean get() = true
}
