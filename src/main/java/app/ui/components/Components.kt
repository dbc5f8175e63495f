@file:JvmName("ComponentsKt")

package app.ui.components

import androidx.compose.foundation.background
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

/** A quantity stepper (its compiled restart lambda is app.ui3.PageOptionsContent): minus, the quantity, plus. */
@Composable
fun quantityStepper(
    modifier: Modifier, quantity: Long, enabled: Boolean, canDecrease: Boolean, canIncrease: Boolean,
    minQuantity: Long, maxQuantity: Long, showLimit: Boolean, onDecrease: () -> Unit, onIncrease: () -> Unit,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onDecrease, enabled = enabled && canDecrease) { Text("-") }
        Text(quantity.toString())
        TextButton(onClick = onIncrease, enabled = enabled && canIncrease) { Text("+") }
        if (showLimit) Text("$minQuantity ~ $maxQuantity", Modifier.padding(start = 8.dp))
    }
}

/**
 * The pager's page counter, "current / count" (its compiled restart lambda is app.pager.PanelContentLambda):
 * the current page in [foreground], the count in [secondary], on a rounded [background].
 */
@Composable
@JvmName("pageCounter")
fun pageCounter(modifier: Modifier = Modifier, state: app.pager.PagerLayoutState, foreground: Color, background: Color, secondary: Color) {
    Row(
        modifier.background(background, androidx.compose.foundation.shape.RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text((state.currentPage + 1).toString(), color = foreground)
        Text(" / ${state.pageCount}", color = secondary)
    }
}
