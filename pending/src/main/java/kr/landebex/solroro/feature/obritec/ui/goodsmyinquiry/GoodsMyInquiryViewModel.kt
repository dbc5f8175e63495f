package kr.landebex.solroro.feature.obritec.ui.goodsmyinquiry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.goods.GoodsMyInquiryDetail
import app.goods.MyInquiryState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import mv.InitialMessage
import app.goods.inquiry2.GoodsMyInquiryUiState
import app.goods3.RemoteRequestSource

internal class GoodsMyInquiryViewModel(
    savedStateHandle: SavedStateHandle,
    repository: RemoteRequestSource
) : ViewModel() {
    /**
     * This throws while the ViewModel is being built if the "inquiryId" argument is missing, since
     * every load depends on it.
     */
    private val inquiryId = savedStateHandle.get<String>("inquiryId")!!
    /**
     * This placeholder detail, with empty fields and the current time, is shown until loadInquiry
     * returns.
     */
    private val mutableState = MutableStateFlow(
        GoodsMyInquiryUiState(
            inquiry = GoodsMyInquiryDetail(
                inquiryId = "",
                createdAt = Clock.System.now(),
                state = MyInquiryState.WAITING,
                secret = "",
                title = "",
                message = "",
                images = listOf(),
                updatedAt = Clock.System.now(),
                answer = ""
            ),
            errorMessageProvider = InitialMessage
        )
    )
    val state: StateFlow<GoodsMyInquiryUiState> = mutableState.asStateFlow()

    init {
        // The load runs once for each ViewModel instance, so keeping the instance means the
        // inquiry is not fetched again.
        viewModelScope.launch {
            val inquiry = repository.loadInquiry(inquiryId)
            mutableState.update {
                // When the result has no data, a fresh empty detail is shown together with the
                // result's error message.
                it.copy(
                    inquiry = inquiry.data ?: GoodsMyInquiryDetail(
                        inquiryId = "",
                        createdAt = Clock.System.now(),
                        state = MyInquiryState.WAITING,
                        secret = "",
                        title = "",
                        message = "",
                        images = listOf(),
                        updatedAt = Clock.System.now(),
                        answer = "",
                    ),
                    errorMessageProvider = inquiry.errorMessageProvider()
                )
            }
        }
    }
}
