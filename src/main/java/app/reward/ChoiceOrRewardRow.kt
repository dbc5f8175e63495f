/*
 * Draws one line of an order summary with the reward's name, then its count, then its price
 * formatted through the punch_price string. The name takes whatever width the count and price
 * leave.
 */
package app.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.punch2.CurrencyAmount
import app.theme.appColors
import app.theme.appTypography
import kr.landebex.solroro.R

/** One chosen reward of an order: its name, how many, and their price in [itemCurrency]. */
@Composable
fun ChoiceOrRewardRow(itemName: String, itemCount: Long, itemCoin: CurrencyAmount, itemCurrency: String, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
        // weight(1f) gives the name the leftover width, so a long name gives way while the count
        // and price keep their size.
        Text(itemName, Modifier.weight(1f), color = appColors().defaultText, style = appTypography().body)
        Text("× $itemCount", color = appColors().secondaryText, style = appTypography().body)
        // rawAmount is cut to a whole number by toLong, so 12500.9 shows as 12500. The currency
        // text is itemCurrency, not anything inside itemCoin.
        Text(stringResource(R.string.punch_price, itemCoin.rawAmount.toLong(), itemCurrency), color = appColors().defaultText, style = appTypography().title)
    }
}
