/*
 * Stateless building blocks for dialog and sheet footers: a single full-width button, a tinted
 * icon, a confirm/dismiss pair and a page-dot indicator. The single button and the pair add the
 * same 16 dp horizontal and 12 dp vertical padding, so they line up when stacked. The indicator
 * reads the pager state during composition, so its dots follow swipes without holding any state of
 * its own.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A full-width bottom button: filled, or outlined when [filled] is false. */
@Composable
fun AppButton(text: String, filled: Boolean = true, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so anything it sets wraps the full width and the
    // inner padding added here.
    val buttonModifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)
    if (filled) Button(onClick = onClick, modifier = buttonModifier) { Text(text) }
    else OutlinedButton(onClick = onClick, modifier = buttonModifier) { Text(text) }
}

/** A drawable icon tinted with the colour [tint] reads. */
@Composable
fun ColorIcon(@DrawableRes iconRes: Int, tint: () -> Color, modifier: Modifier = Modifier) {
    // tint is invoked during each composition of this icon. A null content description marks the
    // icon as decorative for accessibility.
    Icon(painter = painterResource(iconRes), contentDescription = null, modifier = modifier, tint = tint())
}

/** The dismiss button (only when [dismissible]) beside the confirm button, each drawing its given content. */
@Composable
fun ConfirmDismissButtons(
    dismissible: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    confirmContent: @Composable RowScope.() -> Unit,
    dismissContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // With the dismiss button hidden, the confirm button's weight of 1 makes it take the whole
        // row. With both shown, each gets half of the row minus the 8 dp gap.
        if (dismissible) OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f), content = dismissContent)
        Button(onClick = onConfirm, modifier = Modifier.weight(1f), content = confirmContent)
    }
}

/** One dot a page, the current page's filled with [activeColor], the others with [inactiveColor]. */
@Composable
fun PagerIndicator(pagerState: PagerState, borderColor: Color, activeColor: Color, inactiveColor: Color, modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Draws one dot per page index; e.g. a pageCount of 3 gives indices 0 to 2. Only the index
        // equal to currentPage is painted with activeColor.
        repeat(pagerState.pageCount) { page ->
            val color = if (page == pagerState.currentPage) activeColor else inactiveColor
            Box(Modifier.size(8.dp).border(1.dp, borderColor, CircleShape).background(color, CircleShape))
        }
    }
}
