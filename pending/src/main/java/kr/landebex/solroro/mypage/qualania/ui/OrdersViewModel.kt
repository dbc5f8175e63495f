/*
 * Holds the order list state for the list whose id comes from SavedStateHandle. It starts from
 * LoadStatus.INITIAL and Defaults.INITIAL_ORDER_LIST. No load is issued from this class, and the
 * companion reset only moves screenStatus to RESET.
 */
package kr.landebex.solroro.mypage.qualania.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import common.Defaults

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import loading.LoadStatus

import qualania.OrdersUiState

import repository.OrderRepository

import repositoryimpl.OrderRepositoryImpl

import status.ScreenStatus

class OrdersViewModel(
    savedStateHandle: SavedStateHandle,
    repository: OrderRepositoryImpl,
) : ViewModel() {
    val repository: OrderRepository = repository
    /**
     * Read from the "id" argument; it is -1 when the argument is absent.
     */
    val listId: Long = savedStateHandle.get<Long>("id") ?: -1L
    val mutableState = MutableStateFlow(
        OrdersUiState(
            LoadStatus.INITIAL,
            Defaults.INITIAL_ORDER_LIST,
            ScreenStatus.INITIAL
        )
    )
    val state = mutableState.asStateFlow()

    companion object {
        @JvmStatic
        fun reset(model: OrdersViewModel) {
            // Leaves the load status and order list unchanged.
            model.mutableState.update { it.copy(screenStatus = ScreenStatus.RESET) }
        }
    }
}
