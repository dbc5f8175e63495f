package kr.landebex.solroro.feature.obritec.ui.goodsnotices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.GoodsNoticeRepositoryImpl
import flows.NoticeFilterFlow
import app.goods.Channel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kr.landebex.solroro.extension.ui.shareInScope
import app.goods.notices.GoodsNoticesUiState
import noticesui.NoticesPagingBlock
import repository.DrariVikRepository

class GoodsNoticesViewModel(
    noticeRepository: GoodsNoticeRepositoryImpl
) : ViewModel() {

    val noticeRepository: DrariVikRepository = noticeRepository

    /**
     * The first filter is an empty query on Channel.ALL, so the first load is not narrowed by
     * query or channel.
     */
    val _filterState = MutableStateFlow(GoodsNoticesUiState("", Channel.ALL))
    val filterState = _filterState
        .asStateFlow()

    /**
     * Equal consecutive filters are dropped. transformLatest cancels a load still running when a
     * newer filter arrives, so only the newest filter's result is shared. The debounced flow below
     * loads only after 300 ms without a change.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val noticesState = NoticeFilterFlow(filterState, 5)
        .distinctUntilChanged()
        .transformLatest(NoticesPagingBlock(null, this, 0))
        .shareInScope(viewModelScope)

    // Search input is debounced before the notices are reloaded
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val debouncedNotices = NoticeFilterFlow(NoticeFilterFlow(filterState, 6).distinctUntilChanged(), 4)
        .debounce(300.milliseconds)
        .transformLatest(NoticesPagingBlock(null, this, 1))
        .shareInScope(viewModelScope)
}
