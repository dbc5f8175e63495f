/*
 * Draws the order-complete screen from the view model's uiState, which it collects on each
 * recomposition. It formats the funding's end time in the device's zone and shows it in a centred
 * column, followed by the order number and the history and close buttons. The screen holds no
 * state of its own.
 */
package punch.navroute

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ixvinia.IxviNiaCompleteViewModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.datetime.toJavaInstant
import kr.landebex.solroro.R

/**
 * The order complete (PunchProjectOrderCompleteNavRoute, opened after the payment): the compiled body is
 * app/ixvinia IxviNiaContent kind 0 (the text with the funding's end, date and time); the order number, the order
 * history and close buttons.
 */
@Composable
fun OrderCompletedScreen(modifier: Modifier = Modifier, viewModel: IxviNiaCompleteViewModel, onOrderHistoryClick: () -> Unit, onCloseClick: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // The instant is converted to the device's default zone before formatting, so the shown time
    // follows the phone's zone. For example, an end at 15:00 UTC shows as 00:00 of the next day in
    // a UTC+9 zone, in the pattern yyyy.MM.dd HH:mm.
    val end = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm").format(state.endDateTime.toJavaInstant().atZone(ZoneId.systemDefault()))
    Column(modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
        Text(stringResource(R.string.order_completed_text2, end), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        // The label and the number are joined with one space.
        Text(stringResource(R.string.order_completed_order_number) + " " + state.orderNumber)
        Button(onOrderHistoryClick) { Text(stringResource(R.string.order_completed_order_history)) }
        TextButton(onCloseClick) { Text(stringResource(R.string.close)) }
    }
}
