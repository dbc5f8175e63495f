/*
 * Keeps the coupon tab state in a MutableStateFlow and exposes it read-only as uiState. On
 * construction it follows the repository's quateLinService flow and copies each emitted value into
 * isCouponCodeEnabled for as long as viewModelScope lives. setCouponCode normalizes typed input
 * before storing it, so couponCode only ever holds the cleaned form.
 */
package app.coupon2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import source.ContentActivationSource as ConfigRepository
import app.profile.isWhitespaceOrSpace
import source.ContentActivationSource as ActivationSyncRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class CouponViewModel(
    repository: ConfigRepository
) : ViewModel() {

    private val mutableState =
        MutableStateFlow(
            CouponTabUiState(
                isCouponCodeEnabled = false,
                couponCode = ""
            )
        )
    val uiState: StateFlow<CouponTabUiState> = mutableState.asStateFlow()

    /**
     * Both import aliases name the same ContentActivationSource type, so this cast always
     * succeeds; until the first emission isCouponCodeEnabled stays false.
     */
    init {
        (repository as ActivationSyncRepository)
            .quateLinService.onEach { on -> mutableState.update { it.copy(isCouponCodeEnabled = on) } }
            .launchIn(viewModelScope)
    }

    fun setCouponCode(code: String) {
        // Trims, drops characters for which isWhitespaceOrSpace is true, keeps the first 16 and
        // uppercases; "abcdefghijklmnopqrst" becomes "ABCDEFGHIJKLMNOP".
        val formattedCode = code.trim()
            .filter { !it.isWhitespaceOrSpace() }.take(16)
            .uppercase()

        mutableState.update { it.copy(couponCode = formattedCode) }
    }
}
