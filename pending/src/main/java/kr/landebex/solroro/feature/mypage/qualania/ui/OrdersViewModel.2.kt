/*
 * Holds an orders list state for the item named by the "id" navigation argument. The state starts
 * with an empty list, no event and no error. resetState changes only the error field, so the list
 * and event stay as they are.
 */
package kr.landebex.solroro.feature.mypage.qualania.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import networkerror.NetworkErrorNone
import networkerror.NetworkErrorShown
import app.qualania.callbacks.NoneEvent2
import app.qualania.callbacks.OrdersUiState
import ads3.GalnenorRepository
import repositoryimpl.FandingRepositoryImpl

class OrdersViewModel(
    savedStateHandle: SavedStateHandle,
    repository: FandingRepositoryImpl
) : ViewModel() {

    val repository: GalnenorRepository = repository

    /**
     * Falls back to -1L when the argument is absent.
     */
    val galnenorId = savedStateHandle.get<Long>("id") ?: -1L

    val _state = MutableStateFlow(OrdersUiState(
        orders = emptyList(),
        event = NoneEvent2,
        networkErrorState = NetworkErrorNone
    ))
    val state = _state.asStateFlow()

    companion object {
        @JvmStatic
        fun resetState(viewModel: OrdersViewModel) {
            viewModel._state.update { it.copy(networkErrorState = NetworkErrorShown) }
        }
    }

}
