package kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.goods3.RemoteRequestSource
import datasource.RemoteSource
import goods.myerc.event.FetchDataCoroutine
import goods.myerc.event.GoodsMyERCDetailUiState
import goods.myerc.event.LoadStateCoroutine
import goods.myerc.event.NoneEvent
import goods.myerc.event.ViewModelActionReference
import app.goods.GoodsMyERCDetail
import app.goods.TrackingInfo
import app.network.goods.ErcState
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import app.model.DeliveryInfo
import app.model.PaymentOption
import app.model.PaymentType

class GoodsMyERCDetailViewModel(
  savedStateHandle: SavedStateHandle,
  repository: RemoteRequestSource,
) : ViewModel() {
  /**
   * The repository is held only through the RemoteSource interface.
   */
  val repository: RemoteSource = repository
  /**
   * "myERCId" is required; without it construction throws.
   */
  val ercId: String = savedStateHandle.get<String>("myERCId")!!
  /**
   * Placeholder detail of empty strings and zeros, with no event and no error, shown until
   * the load fills it.
   */
  val ercDetailState = MutableStateFlow(
    GoodsMyERCDetailUiState(
      GoodsMyERCDetail(
        "", "", ErcState.Requested, "", "", 0L, 0L, "", "", "", 0L, "", emptyList(), false, "",
        0L, 0L, 0L, 0L, 0L, 0L, PaymentOption.CREDIT, PaymentType.Adappter, false, "",
        DeliveryInfo("", "", "", "", "", "", "", 127), TrackingInfo("", "", 15)
      ),
      NoneEvent.INSTANCE,
      NetworkErrorState.None
    )
  )
  val ercDetailStateFlow = ercDetailState.asStateFlow()

  init {
    viewModelScope.launch { LoadStateCoroutine(this@GoodsMyERCDetailViewModel).invoke() }
  }

  /** Withdraws the request on the server. */
  fun cancel() = ViewModelActionReference(this, 0).invoke()

  /** Fetches the tracking page of the request's parcel. */
  fun showTracking(trackingInfo: TrackingInfo) {
    viewModelScope.launch { FetchDataCoroutine(this@GoodsMyERCDetailViewModel, trackingInfo).invoke() }
  }

  /**
   * Resets the event to NoneEvent once it has been handled.
   */
  fun clearEvent() {
    ercDetailState.update {
      it.copy(
        event = NoneEvent.INSTANCE,
      )
    }
  }

  /** A failed call tells the network error. */
  fun resetDetail() {
    ercDetailState.update {
      it.copy(
        networkErrorState = NetworkErrorState.Network,
      )
    }
  }
}
