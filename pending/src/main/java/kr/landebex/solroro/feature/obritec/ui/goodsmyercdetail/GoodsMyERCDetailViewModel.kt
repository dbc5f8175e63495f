package kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.MyErcRepositoryImpl
import app.date.DateTime
import domain.MyErcRepository
import ercdetail.GoodsMyERCDetailEvent
import goods.myerc.event.GoodsMyERCDetailUiState
import errormessage.ErrorMessageProvider
import goodsmodel.DateInfo
import app.goods.GoodsMyERCDetail
import app.goods.TrackingInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.DeliveryInfo
import app.model.PaymentOption
import app.model.PaymentType

class GoodsMyERCDetailViewModel(
  savedStateHandle: SavedStateHandle,
  repository: MyErcRepositoryImpl,
) : ViewModel() {
  /**
   * The repository is held only through the MyErcRepository interface.
   */
  private val repository: MyErcRepository = repository
  /**
   * "myERCId" is required; without it construction throws.
   */
  private val ercId: String = savedStateHandle.get<String>("myERCId")!!
  /**
   * Placeholder detail of empty strings and zeros, with no event and an INITIAL error, shown until
   * the load fills it.
   */
  private val _ercDetailState = MutableStateFlow(
    GoodsMyERCDetailUiState(
      GoodsMyERCDetail(
        "", "", DateInfo(DateTime.DEFAULT), "", "", 0L, 0L, "", "", "", 0L, "", emptyList(), false, "",
        0L, 0L, 0L, 0L, 0L, 0L, PaymentType.AdappterPay, PaymentOption.Adappter, false, "",
        DeliveryInfo(), TrackingInfo()
      ),
      GoodsMyERCDetailEvent.NoneEvent,
      ErrorMessageProvider.INITIAL
    )
  )
  val ercDetailStateFlow = _ercDetailState.asStateFlow()

  init {
    viewModelScope.launch {
      LoadStateCoroutine(
        repository = repository,
        ercId = ercId
      )
    }
  }

  /**
   * Resets the event to NoneEvent once it has been handled.
   */
  fun resetSelection() {
    _ercDetailState.update {
      it.copy(
        event = GoodsMyERCDetailEvent.NoneEvent,
      )
    }
  }

  companion object {

    @JvmStatic
    fun resetDetail(model: GoodsMyERCDetailViewModel) {
      model._ercDetailState.update {
        it.copy(
          networkErrorState = ErrorMessageProvider.NONE,
        )
      }
    }
  }
}
