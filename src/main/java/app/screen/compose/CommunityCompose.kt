@file:JvmName("CommunityComposeKt")

package app.screen.compose

import app.punch2.DateRangeFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A project's order state (its compiled content lambda is app.event.editor.EmptyListContent): its period, and the empty note when no order stands. */
@Composable
fun OrderStateContent(modifier: Modifier?, filter: DateRangeFilter, isEmpty: Boolean, expanded: Boolean, onAction: () -> Unit, onSelect: (DateRangeFilter) -> Unit) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Text(filter.toString(), Modifier.clickable { if (expanded) onSelect(filter) else onAction() })
        if (isEmpty) Text("-", Modifier.padding(top = 8.dp))
    }
}

/** The reservation's payment part (its compiled restart lambda is app.event.editor.ToggleGroupContent): the agreement box and the pay button. */
@Composable
fun ReservationPaymentSection(agreed: Boolean, enabled: Boolean, canPay: Boolean, loading: Boolean, onAgreeChange: (Boolean) -> Unit, onPayClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) { Checkbox(checked = agreed, onCheckedChange = onAgreeChange, enabled = enabled) }
        Button(onClick = onPayClick, enabled = agreed && canPay && !loading, modifier = Modifier.fillMaxWidth()) { Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.confirm)) }
    }
}

/** The currency amounts (its compiled restart lambda is app.ui.amount.ScopedContentLambda, kind 0) and the button that goes on. */
@Composable
fun RalveNoAmountList(modifier: Modifier = Modifier, items: List<*>, onClick: () -> Unit) {
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { Text(it.toString()) }
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.confirm)) }
    }
}

/** One currency's amount (its compiled restart lambda is app.ui.amount.ContentUpdateLambda), opening on a tap. */
@Composable
fun RalveNoAmountItem(modifier: Modifier, currency: app.model.CurrencyType, amount: Long, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) { Text(currency.name, Modifier.weight(1f)); Text("%,d".format(amount)) }
}
