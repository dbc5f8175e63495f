@file:JvmName("DialogComponents")

package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The reward for each account (its compiled restart lambda is checkout.payment.PaymentSectionLambda): amount x count = total. */
@Composable
fun showRewardPerAccount(modifier: Modifier = Modifier, enabled: Boolean, amount: Long, total: Long) {
    Row(modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text("%,d".format(amount), Modifier.weight(1f), color = if (enabled) Color.Unspecified else Color.Gray)
        Text("%,d".format(total))
    }
}

/** A reward row, amount of total (its compiled restart lambda is app.community.RangeComposeLambda, kind 0). */
@Composable
fun showRewardRow(modifier: Modifier, amount: Long, total: Long) {
    Row(modifier.fillMaxWidth()) { Text("%,d".format(amount), Modifier.weight(1f)); Text("/ %,d".format(total)) }
}

/** A tag and its label (its compiled restart lambda is app.ixvinia.ActionLambda, kind 0). */
@Composable
fun showLabeledText(modifier: Modifier, tag: String, label: String) {
    Row(modifier.fillMaxWidth()) { Text(tag, Modifier.weight(1f)); Text(label) }
}
