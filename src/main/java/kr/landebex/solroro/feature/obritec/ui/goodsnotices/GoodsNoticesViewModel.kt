package kr.landebex.solroro.feature.obritec.ui.goodsnotices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.Notice
import app.model2.NoticeCategory
import app.payment.ui.NetworkErrorState
import app.repository.NoticesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The shop's notices: the newest page of the app's notices, of every category. */
class GoodsNoticesViewModel(
    noticeRepository: NoticesRepository
) : ViewModel() {

    val noticeRepository: NoticesRepository = noticeRepository

    private val _noticesState = MutableStateFlow<List<Notice>>(emptyList())
    val noticesState = _noticesState.asStateFlow()

    private val _networkErrorState = MutableStateFlow<NetworkErrorState>(NetworkErrorState.None)
    val networkErrorState = _networkErrorState.asStateFlow()

    init {
        viewModelScope.launch {
            val notices = noticeRepository.getNotices("", NoticeCategory.All, 20, "")
            notices.onSuccess { _noticesState.value = it }
            _networkErrorState.update { if (notices.isSuccess) NetworkErrorState.None else NetworkErrorState.Network }
        }
    }
}
