package kr.landebex.solroro.feature.obritec.ui.drarivik

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.NoticeDetail
import app.repository.NoticesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** One notice of the shop's notices. */
class DrariVikViewModel(
    savedStateHandle: SavedStateHandle,
    productRepository: NoticesRepository
) : ViewModel() {

    /**
     * This throws if "noticeId" is missing from the saved state, because the notice cannot be
     * loaded without it.
     */
    private val noticeId: String = savedStateHandle.get<String>("noticeId")!!

    /** None until the notice loads. */
    private val mutableState = MutableStateFlow<NoticeDetail?>(null)

    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            mutableState.value = productRepository.getNoticeById(noticeId.toLong()).getOrNull()
        }
    }
}
