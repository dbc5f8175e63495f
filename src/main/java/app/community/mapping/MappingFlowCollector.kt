package app.community.mapping

import androidx.paging.PagingData
import androidx.paging.map
import app.community2.CommunityPostCommentEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each emitted page on to [upstream] after mapping its items through [cache].
 * The [kind] parameter selects which of the page mappings is applied.
 */
class MappingFlowCollector(
    private val upstream: FlowCollector<PagingData<CommunityPostCommentEntity>>,
    private val cache: LinkedHashMap<Long, CommunityPostCommentEntity>,
    private val kind: Int
) : FlowCollector<PagingData<CommunityPostCommentEntity>> {
    /**
     * A cached entry with the same entityId replaces an item. Items without an entry pass through
     * unchanged. Every branch applies this same lookup, and each page is emitted once.
     */
    override suspend fun emit(value: PagingData<CommunityPostCommentEntity>) {
        when (kind) {
            0 -> upstream.emit(
                value.map { item ->
                    cache[item.id] ?: item
                }
            )
            1 -> upstream.emit(
                value.map { item ->
                    cache[item.id] ?: item
                }
            )
            else -> upstream.emit(
                value.map { item ->
                    cache[item.id] ?: item
                }
            )
        }
    }
}
