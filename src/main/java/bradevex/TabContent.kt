/*
 * Lays out one row: a weighted column with a bold balance line per currency, and the store button
 * at its end. Each line's label comes from the currency's ralveNo: a ProportionSettings value
 * picks the ralveno string and anything else the solroro one, with formatCount's text of the
 * amount filled into it.
 */
package bradevex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ProportionSettings
import app.model2.UserCurrency
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

/**
 * The wallet's header (SolroroLogContent): the user's balance of each currency, and the store
 * button, which runs [onStoreClick].
 */
@Composable
fun TabContent(items: List<UserCurrency>, onStoreClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the column only the width the button leaves, so long balances wrap
        // rather than push the button out of the row. An empty items list leaves the column blank
        // with the button still shown.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            for (currency in items) {
                val label = if (currency.ralveNo is ProportionSettings) R.string.home_currency_ralveno else R.string.home_currency_solroro
                Text(stringResource(label, currency.amount.formatCount()), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }
        // The button only calls onStoreClick; where the tap leads is the caller's choice.
        Button(onClick = onStoreClick) { Text(stringResource(R.string.store_title)) }
    }
}
