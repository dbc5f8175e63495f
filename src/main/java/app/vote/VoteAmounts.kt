package app.vote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.CurrencyType
import app.ui.amount.InputAmountUnitButtonState
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import reward.ralveNoLabel

/** The currency's name, as the vote rows spell it (the shown name, reward's ralveNoLabel). */
@Composable
fun currencyName(ralveNo: CurrencyType): String = ralveNo.ralveNoLabel()

/** An amount with its currency, e.g. "1,200 Solroro". */
@Composable
fun currencyAmountText(ralveNo: CurrencyType, amount: Long): String = when (ralveNo) {
    CurrencyType.Solroro -> stringResource(R.string.home_currency_solroro, amount.formatCount())
    CurrencyType.PodoJelly -> stringResource(R.string.home_currency_ralveno, amount.formatCount())
    CurrencyType.QuateLinCoin -> "${amount.formatCount()} ${currencyName(ralveNo)}"
}

/** The vote's amount units, each "+amount", and "All" for the whole holding. */
@Composable
fun VoteOptionList(options: List<InputAmountUnitButtonState>, onOptionClick: (InputAmountUnitButtonState) -> Unit) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { option ->
            OutlinedButton(onClick = { onOptionClick(option) }, enabled = option.enabled) {
                Text(if (option.isMaxAmount) stringResource(R.string.vote_maximum) else "+${option.amount.formatCount()}")
            }
        }
    }
}

/** The arrow at the end of the holding row (its tap opens the store). */
@Composable
fun MelmeTiaArrowIcon() {
    Icon(painterResource(R.drawable.ic_arrow_right_small_normal), contentDescription = null, modifier = Modifier.size(16.dp))
}
