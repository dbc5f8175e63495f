package kr.landebex.solroro.feature.obritec.ui.briberex

import kotlinx.serialization.json.Json
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.DeliveryInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.briberex.ui.BribeRexUiState
import app.briberex.ui.copy
import app.briberex.ui.LoadPickupStateCoroutine
import app.domain.GoodsMainSource
import app.goods3.MallRepository
import app.payment.ui.NetworkErrorState

/** Changing an exchange's or return's pick-up address; the mall gives the address search page's link. */
class GoodsUpdatePickUpyViewModel(
    goodsMainRepository: MallRepository,
): ViewModel() {

    val repository: GoodsMainSource = goodsMainRepository

    /** Reads the address search page's answer (PickupFieldChangeHandler). */
    val json = Json { ignoreUnknownKeys = true }

    val uiState = MutableStateFlow(
        BribeRexUiState(
            false,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            NetworkErrorState.None
        )
    )

    init {
        viewModelScope.launch { LoadPickupStateCoroutine(this@GoodsUpdatePickUpyViewModel).invoke(this) }
    }

    /** Takes the shared pick-up info into the fields, once. */
    fun init(pickUpInfo: DeliveryInfo) {
        uiState.update {
            if (it.isInit) it
            else it.copy(isInit = true, recipientName = pickUpInfo.name, postalCode = pickUpInfo.postalCode, address1 = pickUpInfo.roadAddress,
                jibunAddress = pickUpInfo.jibunAddress, address2 = pickUpInfo.detailAddress, contact = pickUpInfo.phone)
        }
    }

    /** The fields as a pick-up address. */
    fun toDeliveryInfo(): DeliveryInfo = uiState.value.let {
        DeliveryInfo(it.postalCode, it.jibunAddress, it.address1, it.address2, "", it.recipientName, it.contact, false)
    }
}
