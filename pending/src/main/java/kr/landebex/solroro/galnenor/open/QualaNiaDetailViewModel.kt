/*
 * Drives the detail screen: it reads the item id from saved state, loads the detail and related
 * data, and keeps everything the screen shows in one StateFlow. Each public method rewrites only
 * its own fields through update, so concurrent changes are not lost. Quantity increases pass stock
 * and purchase checks first and, when one fails, set a dialog instead; dismissDialog clears it.
 */
package kr.landebex.solroro.galnenor.open

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.PopupState
import community.CommunityRepository
import entity.FandingDetail
import item.ItemState
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import qualania.DetailDialog
import qualania.DetailUiState
import option.Placeholder
import repository.DetailSource
import repository.DetailUseCase
import repository.QualaNiaRepository
import time.TimeZoneProvider

class QualaNiaDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val json: Json,
    private val qualaNiaRepository: QualaNiaRepository,
    private val detailUseCase: DetailUseCase,
    private val detailSource: DetailSource,
    private val communityRepository: CommunityRepository,
    private val timeZoneProvider: TimeZoneProvider
) : ViewModel() {

    private val galnenorId: Long

    /**
     * Runs before _uiState and the second init, so galnenorId is set before load() runs. It throws
     * if "id" is absent or stored as null.
     */
    init {
        if (!savedStateHandle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        galnenorId = savedStateHandle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
    }

    /**
     * Starts in the loading state, with empty lists and strings, an empty detail, no dialog and
     * the popup hidden.
     */
    private val _uiState = MutableStateFlow(
        DetailUiState(
            true,
            emptyList(),
            -1L,
            false,
            FandingDetail(),
            emptyList(),
            DetailDialog.None,
            "",
            "",
            "",
            "",
            PopupState.Hidden
        )
    )
    val uiState: StateFlow<DetailUiState> = _uiState.asStateFlow()

    init {
        load()
    }

    fun showPopup() = _uiState.update {
        it.copy(popupState = PopupState.Shown)
    }

    fun hidePopup() = _uiState.update {
        it.copy(popupState = PopupState.Hidden)
    }

    fun dismissDialog() = _uiState.update {
        it.copy(dialog = DetailDialog.None)
    }

    fun increaseQuantity(itemId: Long) {
        _uiState.update { state ->
            val item = state.items.firstOrNull { it.id == itemId } ?: return
            // Checks run in order and the first hit wins. Example: stock 3 with quantity 3 gives
            // OutOfStock; purchaseLimit 5 with quantity 2 and purchasedCount 3 gives
            // PurchaseLimit(5), since 5 <= 2 + 3.
            when {
                item.isSoldOut -> state.copy(dialog = DetailDialog.SoldOut)
                item.hasStockLimit && item.stock <= item.quantity -> state.copy(dialog = DetailDialog.OutOfStock)
                item.hasPurchaseLimit && item.purchaseLimit <= item.quantity + item.purchasedCount ->
                    state.copy(dialog = DetailDialog.PurchaseLimit(item.purchaseLimit))
                else -> {
                    val nextItem = ShiftItems(item, 1)
                    // Only the item with the same id is swapped, and the list keeps its order.
                    val updated = state.items.map { if (it.id == nextItem.id) nextItem else it }
                    state.copy(items = updated)
                }
            }
        }
    }

    fun load() {
        // Set before any coroutine starts, so the screen shows loading at once; only the detail
        // request clears it.
        _uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            val detail = qualaNiaRepository.loadDetail()
            _uiState.update { it.copy(isLoading = false, detail = detail) }
        }
        // Comments, likes and reports each load in their own coroutine, in parallel with the
        // detail, so none waits on the others.
        viewModelScope.launch {
            detailUseCase.loadComments()
        }
        viewModelScope.launch {
            detailUseCase.loadLikes()
        }
        viewModelScope.launch {
            detailUseCase.loadReports()
        }
    }

    fun adjustSize(amount: Int) = _uiState.update { state ->
        state.copy(detail = state.detail.copy(size = amount + state.detail.size))
    }

    companion object {
        // A positive delta puts that many empty placeholders in front of the options, a negative one removes them from the front
        fun ShiftItems(a: ItemState, delta: Int): ItemState {
            val b = a.options
            // Example with 3 options: delta 2 gives placeholders whose first arguments are 3 and
            // 4, followed by the 3 options, and quantity rises by 2; delta -1 drops the first
            // option and quantity falls by 1.
            val c = if (delta < 0) b.drop(abs(delta)) else {
                val size = b.size
                (0 until delta).map { Placeholder(it + size, -1L, "") } + b
            }
            return a.copy(quantity = delta + a.quantity, options = c)
        }
    }
}
