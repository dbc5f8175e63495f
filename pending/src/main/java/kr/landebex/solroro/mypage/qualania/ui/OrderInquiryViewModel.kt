/*
 * Holds one inquiry's state. The inquiry id comes from SavedStateHandle, and LoadUserInquiry is
 * handed over at construction, with six empty strings and ScreenStatus.INITIAL as the starting
 * state.
 */
package kr.landebex.solroro.mypage.qualania.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import qualania.LoadUserInquiry
import qualania.OrderInquiryUiState

import repository.OrderRepository

import repositoryimpl.OrderRepositoryImpl

import status.ScreenStatus

class OrderInquiryViewModel(
    savedStateHandle: SavedStateHandle,
    repository: OrderRepositoryImpl,
) : ViewModel() {
    val repository: OrderRepository = repository

    /**
     * Read from the "id" argument; it is -1 when the argument is absent.
     */
    val inquiryId: Long = savedStateHandle.get<Long>("id") ?: -1L
    val mutableState = MutableStateFlow(
        OrderInquiryUiState(
            "",
            "",
            "",
            "",
            "",
            "",
            ScreenStatus.INITIAL
        )
    )
    val state = mutableState.asStateFlow()

    init {
        // Issued from init, so the id must already be in SavedStateHandle when the view model is
        // created.
        c_2.Q0(e_2.l1(this), null, 0, LoadUserInquiry(this, null), 3)
    }
}
