/*
 * Places a label and a Switch at opposite ends of a full-width row. The switch is controlled: it
 * shows checked and moves only when the caller updates that value from onCheckedChange.
 */
package app.event.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/** "Take part in the event" with its switch. */
@Composable
fun showParticipationToggle(modifier: Modifier?, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // A null modifier falls back to a plain Modifier, so the row still fills the width and keeps
    // its padding.
    Row((modifier ?: Modifier).fillMaxWidth().padding(16.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Text(stringResource(R.string.punch_event_participate))
        Switch(checked, onCheckedChange)
    }
}
