package kr.landebex.solroro.feature.mypage.qualania.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import networkerror.NetworkErrorNone
import app.qualania.callbacks.OrderInquiryLoadCoroutine
import app.qualania.callbacks.OrderInquiryUiState
import ads3.GalnenorRepository
import repositoryimpl.FandingRepositoryImpl

class OrderInquiryViewModel(
    savedStateHandle: SavedStateHandle,
    repository: FandingRepositoryImpl
) : ViewModel() {

    val repository: GalnenorRepository = repository

    /**
     * Reads the "id" argument; -1L when it is absent.
     */
    val inquiryId = savedStateHandle.get<Long>("id") ?: -1L

    val _state = MutableStateFlow(OrderInquiryUiState(
        galnenorTitle = "",
        artistName = "",
        artistProfileImageUrl = "",
        purchaseDate = "",
        title = "",
        content = "",
        networkErrorState = NetworkErrorNone
    ))

    val state = _state.asStateFlow()

    init {
        // The only load runs once at creation; this class offers no reload.
        viewModelScope.launch(block = OrderInquiryLoadCoroutine(this, null))
    }

}
