/*
 * Loads the nickname change cost when the view model is created, sends a chosen nickname through
 * the repository, and publishes every result as one immutable UI state through a StateFlow. The
 * screen reads uiState and, after acting on a flag or an error, calls notEnoughCurrencyDialogShown
 * or errorShown so that entry clears. A refused request opens the not-enough-currency dialog only
 * when the loaded cost is a paid Cost. Otherwise the error is queued.
 */
package changenickname

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error.BadRequest
import app.model.CurrencyType
import app.model.RalveNoAmount
import app.model3.Cost
import app.model3.ExchangeCostType
import app.model3.ExchangeState
import app.model3.NicknameChangeCostType
import app.network.model.CostType
import app.network.model.NetworkNicknameChangeCost
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/** The nickname change's state: what it costs, whether the server took the nickname, the not-enough dialog and the errors to show. */
data class ChangeNicknameUiState(
    val nicknameChangeCost: ExchangeState = NicknameChangeCostType,
    val isNicknameChanged: Boolean? = null,
    val showNotEnoughCurrencyDialog: Boolean = false,
    val errors: List<Throwable> = emptyList(),
)

/**
 * The other version's nickname change (NicknameSettingsScreen): loads what the change costs, sends the
 * nickname (users/profile/nick); a paid change the server refuses (BadRequest) lacks the currency.
 */
class ChangeNicknameViewModel(private val repository: FavoriteArtistRepository) : ViewModel() {
    /**
     * Every write goes through update, which applies copy atomically, so the init fetch and a
     * changeNickname running at once cannot overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(ChangeNicknameUiState())
    val uiState: StateFlow<ChangeNicknameUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Until this succeeds, the cost stays at its default NicknameChangeCostType, so a
            // BadRequest that arrives earlier is queued as an error instead of opening the dialog.
            repository.fetchNicknameCost()
                .onSuccess { cost -> _uiState.update { it.copy(nicknameChangeCost = cost.toCostType()) } }
                .onFailure(::addError)
        }
    }

    fun changeNickname(nickname: String) {
        viewModelScope.launch {
            repository.checkDuplicate(nickname)
                .onSuccess { _uiState.update { it.copy(isNicknameChanged = true) } }
                .onFailure { error ->
                    if (error is BadRequest && uiState.value.nicknameChangeCost is Cost) {
                        // Only a BadRequest while the cost is Cost gets here. For example, a Paid
                        // cost maps to Cost, so a refusal opens the dialog, while a Free cost
                        // (ExchangeCostType) sends the same refusal to errors.
                        _uiState.update { it.copy(showNotEnoughCurrencyDialog = true) }
                    } else {
                        addError(error)
                    }
                }
        }
    }

    fun onNicknameChanged(context: Context) {
        // The caller passes the Context in, so the view model never stores one.
        Toast.makeText(context, R.string.nickname_changed, Toast.LENGTH_SHORT).show()
    }

    fun notEnoughCurrencyDialogShown() = _uiState.update { it.copy(showNotEnoughCurrencyDialog = false) }

    /**
     * Throwable keeps identity equality, so minus removes only the first entry that is this exact
     * instance.
     */
    fun errorShown(error: Throwable) = _uiState.update { it.copy(errors = it.errors - error) }

    private fun addError(error: Throwable) = _uiState.update { it.copy(errors = it.errors + error) }
}

internal fun NetworkNicknameChangeCost.toCostType(): ExchangeState = when (costType) {
    // The currency is matched by constant name, and valueOf throws IllegalArgumentException when
    // CurrencyType has no constant of that name.
    CostType.Paid -> Cost(RalveNoAmount(CurrencyType.valueOf(ralveNo.name), amount), freeLimitTime)
    CostType.Free -> ExchangeCostType
    CostType.None -> NicknameChangeCostType
}
