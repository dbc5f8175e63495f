package kr.landebex.solroro.feature.obritec.ui.goodsnotices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.Notice
import app.model2.NoticeCategory
import app.payment.ui.NetworkErrorState
import app.repository.NoticesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.goods.notices.GoodsNoticesFilterFunction
import app.goods.notices.GoodsNoticesUiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The shop's notices: the newest page of the app's notices whose title holds the keyword, of the chosen category (all at first). */
class GoodsNoticesViewModel(
    noticeRepository: NoticesRepository
) : ViewModel() {

    val noticeRepository: NoticesRepository = noticeRepository

    private val _noticesState = MutableStateFlow<List<Notice>>(emptyList())
    val noticesState = _noticesState.asStateFlow()

    private val _networkErrorState = MutableStateFlow<NetworkErrorState>(NetworkErrorState.None)
    val networkErrorState = _networkErrorState.asStateFlow()

    val filterState = MutableStateFlow(GoodsNoticesUiState("", NoticeCategory.All))

    /** Sets the keyword (kind 0) or the category (kind 1). */
    val onKeywordChange = GoodsNoticesFilterFunction(this, 0)
    val onCategoryChange = GoodsNoticesFilterFunction(this, 1)

    init {
        // Each filter loads the list again; a newer filter cancels the load of an older one.
        viewModelScope.launch {
            filterState.collectLatest { filter ->
                val notices = noticeRepository.getNotices(filter.keyword, filter.selectedCategory, 20, "")
                notices.onSuccess { _noticesState.value = it }
                _networkErrorState.update { if (notices.isSuccess) NetworkErrorState.None else NetworkErrorState.Network }
            }
        }
    }
}
