package kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.GoodsOrderRepositoryImpl
import forms.GoodsReturnItem
import goodsmodel.ClaimStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.goods.Category
import app.goodsreturn.GoodsReturnExchangeFormUiState
import app.goodsreturn.LoadPayInfoCoroutine
import app.goodsreturn.LoadReturnItemsCoroutine
import screenstatus.InitialStatus
import screenstatus.ReadyStatus

/**
 * The form starts as Category.RETURN with ClaimStatus.REQUEST and no reason chosen.
 */
class GoodsReturnExchangeFormViewModel(
    orderRepository: GoodsOrderRepositoryImpl,
) : ViewModel() {

    val _uiState = MutableStateFlow(
        GoodsReturnExchangeFormUiState(
            Category.RETURN, null, emptyList(), ClaimStatus.REQUEST, "", "", "", InitialStatus
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Form input lives in its own flow, so editing fields does not re-emit uiState.
     */
    val _formState = MutableStateFlow(GoodsReturnItem())
    val formState = _formState.asStateFlow()

    init {
        // Both loads run concurrently. Their writes to state happen in no fixed order.
        viewModelScope.launch(block = LoadReturnItemsCoroutine(orderRepository, this, null))

        viewModelScope.launch(block = LoadPayInfoCoroutine(orderRepository, this, null))
    }

    companion object {
        fun setState(model: GoodsReturnExchangeFormViewModel) {
            model._uiState.update { it.copy(status = ReadyStatus) }
        }
    }

    // Changing the type also clears the previously chosen reason
    fun updateType(type: Category) {
        _uiState.update { it.copy(type = type, reason = null) }
    }
}
