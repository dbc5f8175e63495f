/*
 * Holds the UI state of one inquiry. The id is read from saved state, and _inquiryState starts
 * with an empty Inquiry marked WAITING and ScreenState.INITIAL. The init block hands a
 * GoodsMyInquiryLoader, holding the repository and this view model, to c_2.Q0.
 */
package kr.landebex.solroro.obritec.ui.goodsmyinquiry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import dagger.hilt.android.lifecycle.HiltViewModel

import data.GoodsRepositoryImpl

import entity.Inquiry
import entity.InquiryStatus

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.Clock

import myinquiry.GoodsMyInquiryLoader
import myinquiry.GoodsMyInquiryUiState

import screen.ScreenState

@HiltViewModel
class GoodsMyInquiryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: GoodsRepositoryImpl
) : ViewModel() {

    /**
     * The !! makes construction throw when "inquiryId" is missing from the saved state.
     */
    val inquiryId: String = savedStateHandle.get<String>("inquiryId")!!

    /**
     * The two Clock.System.now() calls run separately, so the two timestamps in the initial
     * Inquiry can differ slightly.
     */
    val _inquiryState = MutableStateFlow(
        GoodsMyInquiryUiState(
            Inquiry(
                "",
                Clock.System.now(),
                InquiryStatus.WAITING,
                "",
                "",
                "",
                emptyList(),
                Clock.System.now(),
                ""
            ),
            ScreenState.INITIAL
        )
    )
    /**
     * This is a read-only view for screens; writes go through the public _inquiryState.
     */
    val inquiryStateFlow: StateFlow<GoodsMyInquiryUiState> = _inquiryState.asStateFlow()

    /**
     * This block is placed after the state field, so the loader receives a view model whose
     * _inquiryState is already set.
     */
    init {
        // 상태 꺼냄
        c_2.Q0(e_2.l1(this), null, 0, GoodsMyInquiryLoader(repository, this@GoodsMyInquiryViewModel, null), 3)
    }
}
