/*
 * Keeps a notice filter in a mutable state stream and builds two cached notice streams from its
 * read-only view. Both streams pass through NoticesFlowTransform with this view model, and the
 * debounced one gets its wait as 300 converted to a millisecond count.
 */
package kr.landebex.solroro.obritec.ui.goodsnotices

import androidx.lifecycle.ViewModel
import com.bumptech.glide.e_2
import goodsmodel.NoticeType
import noticesui.NoticesFilter
import noticesui.NoticesFlowTransform
import repository.NoticeRepository
import repositoryimpl.NoticeRepositoryImpl
import statefactory.StateStreams
import stream.ReadOnlyStateStream
import streamext.StreamExtensions
import streamops.IndexedMapStream
import timing.DurationConversions
import units.TimeScale

class GoodsNoticesViewModel(repository: NoticeRepositoryImpl) : ViewModel() {
    /**
     * The constructor receives the implementation, which is stored under the NoticeRepository
     * interface.
     */
    val repository: NoticeRepository = repository

    /**
     * Both notice streams first see an empty query with NoticeType.ALL.
     */
    val filterState = StateStreams.create(NoticesFilter(query = "", type = NoticeType.ALL))
    /**
     * Writes go to filterState, and both notice streams read only this view.
     */
    val filterFlow = ReadOnlyStateStream(filterState)


    // 필터가 바뀌면 바로 반영
    val notices = StreamExtensions.cacheIn(
        e_2.B2(e_2.C0(IndexedMapStream(filterFlow, 2)), NoticesFlowTransform(null, this, 0)),
        e_2.l1(this)
    )

    // 필터 변경을 300ms 디바운스한 뒤 반영
    val debouncedNotices = StreamExtensions.cacheIn(
        e_2.B2(
            e_2.B0(
                IndexedMapStream(e_2.C0(IndexedMapStream(filterFlow, 3)), 1),
                DurationConversions.toMillis(StreamExtensions.toDuration(300, TimeScale.MILLISECONDS))
            ),
            NoticesFlowTransform(null, this, 1)
        ),
        e_2.l1(this)
    )
}
