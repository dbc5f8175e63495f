package kr.landebex.solroro.feature.obritec.ui.briberex

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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

    /** The address search page's answer, {"zonecode", "roadAddress", "jibunAddress"}: the post code and the address. */
    fun updateAddress(result: String) {
        val fields = Json.parseToJsonElement(result).jsonObject
        fun field(name: String) = fields[name]?.jsonPrimitive?.content.orEmpty()
        uiState.update { it.copy(postalCode = field("zonecode"), address1 = field("roadAddress"), jibunAddress = field("jibunAddress")) }
    }
}
