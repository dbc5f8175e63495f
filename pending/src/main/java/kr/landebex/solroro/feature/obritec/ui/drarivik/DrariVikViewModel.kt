package kr.landebex.solroro.feature.obritec.ui.drarivik

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.drarivik.viewmodel.DrariVikUiState
import app.goods.DrariVikDetail
import app.goods.DrariVikType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import mv.InitialMessage
import app.goods3.ProductRepository

class DrariVikViewModel(
    savedStateHandle: SavedStateHandle,
    productRepository: ProductRepository
) : ViewModel() {

    /**
     * This throws if "noticeId" is missing from the saved state, because the notice cannot be
     * loaded without it.
     */
    private val noticeId: String = savedStateHandle.get<String>("noticeId")!!

    private val mutableState = MutableStateFlow(
        DrariVikUiState(
            selectedNotice = DrariVikDetail(
                id = "", title = "", type = DrariVikType.GUIDE,
                time = Clock.System.now(), thumbnail = ""
            ), errorMessageProvider = InitialMessage
        )
    )

    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            val notice = productRepository.loadNotice(noticeId)
            val noticeData = notice.data
            // Each field falls back on its own when data is missing: empty id and title, the
            // current time, and empty contents. Type is always GUIDE.
            mutableState.update {
                it.copy(
                    selectedNotice = DrariVikDetail(
                        id = noticeData?.id ?: "",
                        title = noticeData?.name.orEmpty(),
                        type = DrariVikType.GUIDE,
                        time = noticeData?.regDatetime ?: Clock.System.now(),
                        thumbnail = noticeData?.contents.orEmpty()
                    ) , errorMessageProvider = notice.errorMessageProvider()
                )
            }
        }
    }
}
