/*
 * Lists the user's orders. A pager over GoodsPagingSources with argument 2 is cached in the scope
 * from e_2.l1(this) and combined with the orders list through PagingTransforms(14, null). A
 * separate filter state starts at DefaultOrderFilter with ScreenState.INITIAL.
 */
package kr.landebex.solroro.obritec.ui.goodsmyorders

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import com.bumptech.glide.e_2

import dagger.hilt.android.lifecycle.HiltViewModel

import data.GoodsPagingSources
import data.GoodsRepositoryImpl

import domain.GoodsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

import myorders.DefaultOrderFilter
import myorders.GoodsMyOrdersUiState

import pagingext.PagingTransforms

import screen.ScreenState

@HiltViewModel
class GoodsMyOrdersViewModel @Inject constructor(
    repository: GoodsRepositoryImpl
) : ViewModel() {

    val repository: GoodsRepository = repository

    /**
     * This list starts empty, so pagingHolder can emit once the first PagingData arrives. It must
     * stay declared above pagingHolder because property initializers run in order.
     */
    val orders = MutableStateFlow<List<String>>(emptyList())

    val _filterState = MutableStateFlow(
        GoodsMyOrdersUiState(DefaultOrderFilter, ScreenState.INITIAL)
    )
    val ordersState: StateFlow<GoodsMyOrdersUiState> = _filterState.asStateFlow()

    /**
     * pagingHolder emits again when either the cached paging data or orders changes. The first
     * load asks for 10 items and later loads for 5.
     */
    val pagingHolder = combine(
        Pager(
            config = PagingConfig(
                pageSize = 5,
                initialLoadSize = 10
            ),
            pagingSourceFactory = GoodsPagingSources(repository, 2)
        ).flow.cachedIn(e_2.l1(this)),
        orders,
        PagingTransforms(14, null)
    )

    fun resetOrders() {
        // This changes only screenState; the filter and the paged list stay as they are.
        _filterState.update { it.copy(screenState = ScreenState.CHANGED) }
    }

}
