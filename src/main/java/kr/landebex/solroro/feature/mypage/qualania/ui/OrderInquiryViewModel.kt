/*
 * Holds an inquiry contact card state, starting with every text field empty and no error. The
 * state is filled by one coroutine launched on creation, which receives this view model.
 */
package kr.landebex.solroro.feature.mypage.qualania.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.qualania.callbacks.loadOrderInquiry
import app.qualania.callbacks.OrderInquiryUiState
import ads3.GalnenorRepository

class OrderInquiryViewModel(
    savedStateHandle: SavedStateHandle,
    repository: GalnenorRepository
) : ViewModel() {

    val galnenorRepository: GalnenorRepository = repository

    /**
     * Reads the "id" argument (the funding whose organiser answers); -1L when it is absent.
     */
    val inquiryId = savedStateHandle.get<Long>("id") ?: -1L

    val _uiState = MutableStateFlow(OrderInquiryUiState(
        storeName = "",
        officeHour = "",
        email = "",
        contact = "",
        kakaoUrl = "",
        notice = "",
        networkErrorState = NetworkErrorState.None
    ))

    val state = _uiState.asStateFlow()

    /**
     * Runs once per view model instance, so a configuration change that keeps the view model does
     * not load again.
     */
    init {
        viewModelScope.launch { loadOrderInquiry(this@OrderInquiryViewModel) }
    }

}
