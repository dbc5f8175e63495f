/*
 * Keeps the goods detail and the order page state for one goodsId. refresh marks the order as
 * loading and starts LoadGoodsDetailEffect with this view model as its coroutine block. User
 * actions change the order count or raise an event, which clearEvent removes after the UI handles
 * it.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.goods3.GoodsRepository
import app.goods.GoodsInfo
import app.ui.goods.GoodsInfoUiState
import app.ui.goods.LoadGoodsDetailEffect
import app.ui.goods.NoneEvent
import app.ui.goods.ShowAlreadyExceededLimit
import app.ui.goods.GoodsOrderUiState
import app.ui.goods.SelectableGoodsOptionItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GoodsDetailViewModel(
  savedStateHandle: SavedStateHandle,
  internal val repository: GoodsRepository,
) : ViewModel() {
  /**
   * A missing goodsId argument throws at construction.
   */
  internal val goodsId = savedStateHandle.get<String>("goodsId")!!
  internal val goodsDetailState = MutableStateFlow(GoodsInfoUiState("", GoodsInfo()))
  val goodsDetailStateFlow = goodsDetailState.asStateFlow()

  internal val pageState: MutableStateFlow<GoodsOrderUiState> = MutableStateFlow(GoodsOrderUiState())
  val pageStateFlow = pageState.asStateFlow()

  init {
    refresh()
  }

  fun increaseOrderCount() {
    pageState.update { pageState ->
      if (pageState.isLimitExceeded) {
        pageState.copy(
          event = ShowAlreadyExceededLimit.INSTANCE
        )
      } else {
        pageState.copy(
          orderCount = pageState.orderCount + 1
        )
      }
    }
  }

  fun refresh() {
    pageState.update {
      it.copy(
        isOrderLoading = true
      )
    }
    viewModelScope.launch(block = LoadGoodsDetailEffect(this))
  }

  fun clearEvent() {
    pageState.update {
      it.copy(event = NoneEvent.INSTANCE)
    }
  }

  companion object {
    /**
     * Replaces each option whose goodsOption id equals the updated one and keeps the list order;
     * an id that is not in the list leaves the items unchanged.
     */
    internal fun upsertItem(
      currentState: GoodsOrderUiState,
      updatedItem: SelectableGoodsOptionItem,
    ): GoodsOrderUiState {
      val updatedList = currentState.selectableGoodsOptionItems.map { item ->
        if (item.goodsOption.id == updatedItem.goodsOption.id) {
          updatedItem
        } else {
          item
        }
      }
      return currentState.copy(
        selectableGoodsOptionItems = updatedList
      )
    }
  }
}
