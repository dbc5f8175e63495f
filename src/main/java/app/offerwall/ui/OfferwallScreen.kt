/*
 * Draws the offerwall list from the view model's state flow: a header with a back label, a row per
 * offerwall that opens it on a tap, and an error dialog when the state holds a network error. Taps
 * reach the view model through StartOfferwallAction and ClearNetworkErrorAction, and each new
 * state recomposes the screen.
 */
package app.offerwall.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.OfferwallType
import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.offerwall.OfferwallViewModel
import offerwall.action.ClearNetworkErrorAction
import offerwall.action.StartOfferwallAction

/**
 * The offerwall screen (OfferwallFragment's content):
 * the server's offerwalls, each opened for the user on a tap, and the code's network error.
 */
@Composable
fun OfferwallScreen(viewModel: OfferwallViewModel, onBack: () -> Unit) {
    // Each emission of uiState recomposes everything below, so the rows and the dialog follow the
    // latest state.
    val state by viewModel.uiState.collectAsState()
    val open = StartOfferwallAction(viewModel)
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.header_back), Modifier.clickable(onClick = onBack))
            Text(stringResource(R.string.store_offerwall), Modifier.padding(start = 16.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        HorizontalDivider()
        // Rows are keyed by position, not by offerwall, so if the list is reordered a row's
        // composition is reused for a different item.
        for ((index, item) in state.offerwallItems.withIndex()) key(index) {
            // No row takes a tap while isOfferwallLoading is true, so a second tap cannot start
            // another open during that time.
            Row(
                Modifier.fillMaxWidth().clickable(enabled = !state.isOfferwallLoading) { open(item) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This when must cover every OfferwallType, so a new type will not compile until
                // it gets a name here.
                val name = when (item.type) {
                    OfferwallType.Tapjoy -> R.string.offerwall_tapjoy
                    OfferwallType.TNK -> R.string.offerwall_tnk
                    OfferwallType.DigitalTurbine -> R.string.offerwall_dt
                    OfferwallType.Unknown -> R.string.offerwall_unknown
                }
                Text(stringResource(name), Modifier.weight(1f), fontWeight = FontWeight.Bold)
                if (item.eventLabel.isNotEmpty()) Text(item.eventLabel, color = Color(0xFF7B02D9))
            }
        }
    }
    // Any error other than None shows the same fixed message, and both dismissing and tapping OK
    // run the same clear action.
    if (state.networkErrorState != NetworkErrorState.None) {
        val clear = ClearNetworkErrorAction(viewModel)
        AlertDialog(
            onDismissRequest = clear,
            confirmButton = { TextButton(onClick = clear) { Text(stringResource(R.string.store_ok)) } },
            text = { Text(stringResource(R.string.offerwall_error)) },
        )
    }
}
