/*
 * Holds the history screen's state and derives pagingFlow from it. state goes through MappedFlow,
 * then e_2.C0, then e_2.B2 together with PagingRequestBlock, and the result is cached with
 * PagingSupport.cachedIn under e_2.l1(this).
 */
package kr.landebex.solroro.mypage.qualania.ui

import androidx.lifecycle.ViewModel

import com.bumptech.glide.e_2

import flowops.MappedFlow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import model.FandingHistoryType

import qualania.GalnenorHistoryUiState

import paging.PagingSupport

import paginglambdas.PagingRequestBlock

import repository.OrderRepository

import repositoryimpl.OrderRepositoryImpl

import status.ScreenStatus

class GalnenorHistoryViewModel(
    repository: OrderRepositoryImpl,
) : ViewModel() {
    val repository: OrderRepository = repository
    val mutableState = MutableStateFlow(
        GalnenorHistoryUiState(
            0L,
            0L,
            0L,
            FandingHistoryType.All,
            ScreenStatus.INITIAL
        )
    )
    val state = mutableState.asStateFlow()

    val pagingFlow = PagingSupport.cachedIn(
        e_2.B2(e_2.C0(MappedFlow(state, 11)), PagingRequestBlock(null, this, 11)),
        e_2.l1(this)
    )

    /**
     * Changes only screenStatus; the three counters and the history type are left as they are.
     */
    fun reset() = mutableState.update {
        it.copy(screenStatus = ScreenStatus.RESET)
    }
}
