/*
 * Draws the lucky spin's prize pictures in one padded row, 8 dp apart, each loaded from its URL as
 * a 48 dp square.
 */
package spinboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.quatelin.model.LuckySpinPrize
import coil.compose.AsyncImage
import placeholder.Placeholders

/** The lucky spin's prizes in rank order, one picture each. */
@Composable
fun SpinRewardList(items: List<LuckySpinPrize>) {
    Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // sortedBy returns a sorted copy and keeps equal ranks in their given order; the caller's
        // list is left unchanged.
        for (prize in items.sortedBy { it.rank }) {
            AsyncImage(
                model = prize.imageUrl,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                placeholder = Placeholders.Loading,
                error = Placeholders.Error,
            )
        }
    }
}
