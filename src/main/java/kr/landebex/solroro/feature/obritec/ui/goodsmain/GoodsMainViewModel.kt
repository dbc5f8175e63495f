/*
 * Exposes the mall's main state, which GoodsMainRefreshContinuation works with inside
 * viewModelScope, and a paged list of goods. resetGoodsError swaps in the network error while
 * keeping the main image URL.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsmain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.goods3.GoodsRepository
import app.goods3.MallRepository
import app.payment.ui.NetworkErrorState
import app.goodsmain.GoodsMainRefreshContinuation
import app.goodsmain.GoodsMainUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GoodsMainViewModel(
  mallRepository: MallRepository,
  goodsRepository: GoodsRepository,
) : ViewModel() {
  /**
   * Starts with no image URL and no error.
   */
  internal val goodsState = MutableStateFlow(GoodsMainUiState("", NetworkErrorState.None))
  val goodsStateFlow = goodsState.asStateFlow()

  init {
    viewModelScope.launch {
      GoodsMainRefreshContinuation(mallRepository, this@GoodsMainViewModel)
    }
  }

  /**
   * Loads pages of five. A fresh paging source is taken from the repository on each invalidation,
   * and cachedIn keeps the loaded pages for new collectors while the view model lives.
   */
  val pagedGoods =
    Pager(
      config = PagingConfig(
        pageSize = 5
      ),
      pagingSourceFactory = {
        goodsRepository.getGoodsPagingSource()
      }
    ).flow.cachedIn(viewModelScope)

  /**
   * Sets the network error to show, after a failed load.
   */
  fun resetGoodsError() = goodsState.update { GoodsMainUiState(it.mainImageUrl, NetworkErrorState.Network) }
}
