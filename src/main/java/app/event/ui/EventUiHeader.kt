/*
 * JvmName puts this file's top-level functions in the Java class EventUiUtils. Draws a header row
 * that reports the wanted selection to its caller instead of holding it.
 */
@file:JvmName("EventUiUtils")

package app.event.ui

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

/** The passtival header (its compiled restart lambda is app.compose.ToggleLambda): its title, a tap toggling it. */
@Composable
fun showPasstivalHeader(modifier: Modifier, text: String, enabled: Boolean, selected: Boolean, onClick: (Boolean) -> Unit) {
    // A click reports !selected and changes nothing locally, so the row flips only when the caller
    // passes back the new selected value. With enabled false, taps are ignored. clickable comes
    // before padding, so the whole padded area takes taps.
    Row(modifier.fillMaxWidth().clickable(enabled = enabled) { onClick(!selected) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f))
        // The triangle points up when selected and down when not.
        Text(if (selected) "\u25B2" else "\u25BC")
    }
}
