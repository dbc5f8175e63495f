/*
 * Holds a return or exchange request form in two flows: _uiState keeps the type, the chosen
 * reason, the attached image uris and the pick-up option, and _formState keeps the written reason
 * detail. Creation launches two loads side by side, which may finish in either order, and setState
 * marks a network error. Image adding and error clearing are handed to small helper objects built
 * on this view model for each call.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.goodsreturn.EditErrorShownRef
import app.goodsreturn.ReturnExchangeImageAdder
import androidx.lifecycle.viewModelScope
import app.domain.GoodsMainSource
import app.goods3.MallRepository
import app.goodsreturn.GoodsReturnItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.goodsreturn.LoadPayInfoCoroutine
import app.goodsreturn.LoadReturnItemsCoroutine
import app.goods.Category
import app.goodsreturn.ExchangeReturnReasonItem
import app.goodsreturn.GoodsReturnExchangeFormUiState
import app.network.goods.ErcType
import app.payment.ui.NetworkErrorState

/**
 * The form starts as a return picked up on request, with no reason chosen.
 */
class GoodsReturnExchangeFormViewModel(
    orderRepository: MallRepository,
) : ViewModel() {

    val _uiState = MutableStateFlow(
        GoodsReturnExchangeFormUiState(
            ErcType.Return, null, emptyList(), Category.BUY, "", "", "", NetworkErrorState.None
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Only reasonDetail is written to it in this class.
     */
    val _formState = MutableStateFlow(GoodsReturnItem())
    val formState = _formState.asStateFlow()

    init {
        // The repository is passed on typed as GoodsMainSource, so both loads see only that type's
        // members.
        val repository: GoodsMainSource = orderRepository
        viewModelScope.launch { LoadReturnItemsCoroutine(repository, this@GoodsReturnExchangeFormViewModel) }
        viewModelScope.launch { LoadPayInfoCoroutine(repository, this@GoodsReturnExchangeFormViewModel) }
    }

    companion object {
        fun setState(model: GoodsReturnExchangeFormViewModel) {
            model._uiState.update { it.copy(networkErrorState = NetworkErrorState.Network) }
        }
    }

    // Changing the type also clears the previously chosen reason
    fun selectTab(type: ErcType) {
        _uiState.update { it.copy(type = type, selectedReason = null) }
    }

    fun updateReason(reason: ExchangeReturnReasonItem) = _uiState.update { it.copy(selectedReason = reason) }

    fun updatePickUpOption(option: Category) = _uiState.update { it.copy(pickUpOption = option) }

    fun updateContent(text: String) = _formState.update { it.copy(reasonDetail = text) }

    /** A picked picture of [sizeMB] megabytes: added, or an error when it is too large. */
    fun addPostImage(uri: Uri, sizeMB: Double) = ReturnExchangeImageAdder(this)(uri, sizeMB)

    /**
     * minus drops the first matching uri; a uri not in the list leaves it as it was.
     */
    fun removePostImage(uri: Uri) = _uiState.update { it.copy(postImageUris = it.postImageUris - uri) }

    /**
     * A new EditErrorShownRef is made for each call and invoked at once.
     */
    fun errorShown() = EditErrorShownRef(this)()
}
