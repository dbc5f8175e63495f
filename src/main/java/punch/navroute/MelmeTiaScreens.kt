/*
 * Collects the coin exchange view model's state and draws CoinExchangeContent from it. Each amount
 * button updates the view model's uiState, and the exchange button launches loadSelectedExchange
 * in the view model's scope. The first pending error goes to ExchangeErrorHandler inside an effect
 * keyed to that error. After an exchange, a ShowAmount dialog state shows the credited amount, and
 * its OK button resets the state to PopupState. CoinExchangeContent is stateless: it only shows
 * the amounts it is given and enables its buttons from its flags.
 */
package punch.navroute

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.model.CurrencyType
import app.model.RalveNoAmount
import app.ui.amount.InputAmountUnitButtonState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import popup.PopupState
import popup.ShowAmount
import shop.coin.exchange.CoinExchangeViewModel
import shop.coin.exchange.ExchangeErrorHandler
import shop.coin.exchange.loadSelectedExchange

/**
 * The games' coin exchange (PodoGameCoinExchangeNavRoute) over its view model: the jelly given (preset amounts, MAX,
 * reset), the coins got at the server's rate, the exchange, then what it paid; each error handed to [handleError] once.
 */
@Composable
fun CoinExchangeScreen(viewModel: CoinExchangeViewModel, onBack: () -> Unit, handleError: (Throwable) -> Unit) {
    val state by viewModel.state.collectAsState()
    // Only the head of the error list is handled. Because the effect's key is the error itself,
    // the handler runs again only when a different error becomes the head.
    state.errors.firstOrNull()?.let {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(it) { (ExchangeErrorHandler(handleError, it, viewModel, null) as suspend CoroutineScope.() -> Unit)(this) }
    }
    // Every amount button goes through this helper, which overwrites inputAmount in uiState; copy
    // keeps every other field as it was.
    fun input(amount: Long) = viewModel.uiState.update { s -> s.copy(inputAmount = amount) }
    Column {
        // Loading covers both the info load and a running exchange. Amount buttons are enabled
        // only once the state is initialized and the balance is enough, and exchange is disabled
        // while a request is pending. MAX rounds the balance down to whole units by integer
        // division, so a balance of 1050 with a unit of 100 gives 1050/100*100 = 1000. A unit
        // button adds its amount to the current input, and reset sets it to 0.
        CoinExchangeContent(Modifier, state.isInfoLoading || state.isExchangeRequesting, state.userRalveNoAmounts, state.isInit && state.hasEnoughAmount,
            state.inputRalveNo, state.ownedInputAmount, state.inputAmount, state.inputUnitAmount, state.targetRalveNo, state.targetAmountFromInput,
            state.targetUnitAmount, state.unitButtonStateList, state.isExchangeEnabled && !state.isExchangeRequesting, onBack,
            { input(state.ownedInputAmount / state.inputUnitAmount * state.inputUnitAmount) }, { input(state.inputAmount + it) }, { input(0) },
            { viewModel.viewModelScope.launch { viewModel.loadSelectedExchange() } })
        (state.exchangeCompleteDialogState as? ShowAmount)?.let {
            // Shows the credited amount followed by the currency's enum name.
            Text("+${it.ralveNoAmount.amount} ${it.ralveNoAmount.ralveNo.name}")
            // Setting the state to PopupState hides this block, because only a ShowAmount state is
            // shown here.
            TextButton({ viewModel.uiState.update { s -> s.copy(exchangeCompleteDialogState = PopupState) } }) { Text("OK") }
        }
    }
}

/** The exchange's body: [sourceAmount] of [sourceCurrency] given out of [sourceBalance] for [targetAmount] of [targetCurrency]. */
@Composable
fun CoinExchangeContent(
    modifier: Modifier = Modifier, isLoading: Boolean, sourceItems: List<RalveNoAmount>, isEnabled: Boolean, sourceCurrency: CurrencyType,
    sourceBalance: Long, sourceAmount: Long, sourceStep: Long, targetCurrency: CurrencyType, targetAmount: Long, targetStep: Long,
    unitButtons: List<InputAmountUnitButtonState>, isExchangeEnabled: Boolean, onBack: () -> Unit, onMaxClick: () -> Unit,
    onUnitClick: (Long) -> Unit, onResetClick: () -> Unit, onExchangeClick: () -> Unit,
) {
    Column(modifier.padding(16.dp)) {
        Row {
            TextButton(onBack) { Text(stringResource(R.string.close)) }
            Text(stringResource(R.string.coin_exchange))
        }
        Text("$sourceAmount ${sourceCurrency.name}")
        Text("${stringResource(R.string.farm_properties)} : $sourceBalance")
        Row {
            // One button per unit state; a button is enabled only when the whole content is
            // enabled and that button's own state is enabled too.
            unitButtons.forEach { Button({ onUnitClick(it.amount) }, enabled = isEnabled && it.enabled) { Text("+${it.amount}") } }
        }
        Row {
            // MAX follows isEnabled, but Reset is always clickable.
            Button(onMaxClick, enabled = isEnabled) { Text("MAX") }
            TextButton(onResetClick) { Text("Reset") }
        }
        Text("$targetAmount ${targetCurrency.name}")
        Text("• " + stringResource(R.string.coin_exchange_notice))
        // The rate line shows sourceStep of the source currency against targetStep of the target;
        // for example, steps of 100 and 1 read "100 X = 1 Y".
        Text("• $sourceStep ${sourceCurrency.name} = $targetStep ${targetCurrency.name}")
        // The caller already includes the pending request in isExchangeEnabled, so the isLoading
        // check here adds the info load as a further reason to disable the button.
        Button(onExchangeClick, enabled = isExchangeEnabled && !isLoading) { Text("Exchange") }
    }
}
