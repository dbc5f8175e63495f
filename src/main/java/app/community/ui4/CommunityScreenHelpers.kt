/*
 * Draws one row with a currency's name and its amount against a limit, plus an optional clear
 * button that calls onClick.
 */
@file:JvmName("CommunityScreenHelpers")

package app.community.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.CurrencyType
import kr.landebex.solroro.R

/** A currency amount with its clear button (its compiled restart lambda is shop.coin.exchange.ExchangeItemLambda): the amount of the limit. */
@Composable
fun CurrencyClearButton(modifier: Modifier, currency: CurrencyType, amount: Long, isEnabled: Boolean, limit: Long, isVisible: Boolean, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // %,d groups digits, so with a comma-grouping default locale, an amount of 1234567 and a
        // limit of 2000000 read "1,234,567 / 2,000,000" after the currency's name. The text takes
        // the remaining width.
        Text("${currency.name} %,d / %,d".format(amount, limit), Modifier.weight(1f))
        // isVisible removes the button entirely, while isEnabled only greys it out.
        if (isVisible) TextButton(onClick = onClick, enabled = isEnabled) { Text("\u2715") }
    }
}
