package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import button.PrimaryButton
import luckyspin.DayEnded
import luckyspin.SpinState

/** The lucky spin's button under its reward list: it spins while the day has spins left. */
@Composable
fun SpinButton(text: String, state: SpinState, onClick: () -> Unit) {
    PrimaryButton(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        onClick = onClick,
        text = text,
        enabled = state != DayEnded,
    )
}
