/*
 * Builds the exchange screen from three flows of one view model, each collected as Compose state
 * so that every emission recomposes. state drives the amount field, the button and the result
 * line, while from and to supply the two balances and the minimum. Typing sends a parsed amount to
 * setAmount, and the button calls exchange.
 */
package trade

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.feature.bradevex.trade.CurrencyExchangeViewModel

/**
 * The currency exchange (CurrencyExchangeFragment): the user's PodoJelly and Solroro, the amount of
 * PodoJelly to give, and the exchange; what the server answered shows below. Back leaves the screen.
 */
@Composable
fun CurrencyExchangeScreen(navController: NavController) {
    // The fragment's Hilt factory builds it.
    val viewModel: CurrencyExchangeViewModel = viewModel()
    // state.timestamp is what the field shows and edits as the amount; 0 means nothing has been
    // entered.
    val state by viewModel.state.collectAsState()
    val from by viewModel.pendingTrades.collectAsState()
    val to by viewModel.completedTrades.collectAsState()

    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row {
            Text(stringResource(R.string.header_back), Modifier.clickable { navController.navigateUp() })
            Text(stringResource(R.string.title_exchange), Modifier.padding(start = 16.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        Text(stringResource(R.string.home_currency_ralveno, from.amount.formatCount()))
        Text(stringResource(R.string.home_currency_solroro, to.amount.formatCount()))
        // Zero shows as an empty field, and clearing the text gives an empty string, which parses
        // to null, falls back to 0 and redraws as empty. Input keeps only digits, at most 12 of
        // them, so toLongOrNull cannot overflow; for example, 1,5a00 becomes 1500.
        OutlinedTextField(
            value = if (state.timestamp == 0L) "" else state.timestamp.toString(),
            onValueChange = { text -> viewModel.setAmount(text.filter(Char::isDigit).take(12).toLongOrNull() ?: 0L) },
            label = { Text(stringResource(R.string.exchange_amount)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
        // The minimum is only shown; the button does not compare the amount with it.
        Text(stringResource(R.string.exchange_min, from.minAmount.formatCount()), color = Color(0xFF757575))
        // The button is enabled only with a positive amount and no request running, so an empty
        // field or a pending exchange cannot start another call.
        Button(
            onClick = viewModel::exchange,
            enabled = state.timestamp > 0 && !state.isLoading,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.exchange_button)) }
        when {
            // when takes the first true branch, so an error wins over a loaded result; if neither
            // is set, no result line is drawn.
            state.isError -> Text(stringResource(R.string.exchange_failed), color = Color(0xFFC62828))
            state.isLoaded -> Text(stringResource(R.string.exchange_done), color = Color(0xFF2E7D32))
        }
    }
}
