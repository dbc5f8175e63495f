package kr.landebex.solroro.feature.obritec.ui.briberex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bk.CryptoHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model.DeliveryInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.briberex.ui.BribeRexUiState
import mv.Defaults
import xk.GoodsMainSource
import app.goods3.GoodsMainRepository

@HiltViewModel
class GoodsUpdatePickUpyViewModel @Inject constructor(
    goodsMainRepository: GoodsMainRepository,
    private val json: CryptoHelper,
): ViewModel() {

    private val repository: GoodsMainSource = goodsMainRepository

    private val _uiState = MutableStateFlow(
        BribeRexUiState(
            false,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            Defaults.EMPTY
        )
    )
    val uiState = _uiState.asStateFlow()

    private var requestModel: DeliveryInfo? = null

    init {

        viewModelScope.launch {
            repository.getArtistProfile().collect{ item ->
                _uiState.update { uiState ->
                    uiState.copy(
                        agencyAddress = item.agencyInfo?.address,
                        agencyAddressDetail = item.agencyInfo?.addressDetail,
                        agencyPostCode = item.agencyInfo?.postCode,
                        agencyLat = item.agencyInfo?.lat,
                        agencyLon = item.agencyInfo?.lon
                    )
                }
            }
        }
    }

}
