/*
 * Draws an amount as plain text on a rounded, padded background, and colours it by state.
 * @file:JvmName gives the Java facade class of these top-level functions the name ComposeHelpers.
 */
@file:JvmName("ComposeHelpers")

package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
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

/** An amount badge (its compiled restart lambda is checkout.payment.FlagLambda): greyed when disabled, else highlighted or plain. */
@Composable
fun showAmountBadge(modifier: Modifier, amount: Long, highlighted: Boolean, disabled: Boolean) {
    // Disabled takes precedence over highlighted, and Color.Unspecified lets Text fall back to its
    // style or content colour.
    val color = when { disabled -> Color.Gray; highlighted -> Color(0xFF3D7BF7); else -> Color.Unspecified }
    // "%,d" uses the default locale's digit grouping, e.g. 1234567 becomes "1,234,567" under an
    // English locale.
    Text("%,d".format(amount), modifier.background(Color(0xFFEEEEEE), RoundedCornerShape(8.dp)).padding(horizontal = 6.dp, vertical = 2.dp), color = color)
}
